/*
 * Binds the activity_scratch_card1 layout. Eleven descendant views are found under the
 * RelativeLayout root and stored in final public fields: a ScratchCardLayout from the
 * scratchcardlayout library, a Toolbar, four LinearLayouts and five TextViews. Either inflate
 * overload hands the fresh root to bind. bind checks ids in field order and returns a binding only
 * when every one is present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public final class ActivityScratchCard1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView cardLeft;

  @NonNull
  public final LinearLayout coungter;

  @NonNull
  public final ScratchCardLayout scratchCard;

  @NonNull
  public final LinearLayout surveyjob;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout tol;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetbonus;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvScratchPoint;

  /**
   * Takes views that bind has already checked are non-null; the parameter order matches the lookup
   * order.
   */
  private ActivityScratchCard1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView cardLeft, @NonNull LinearLayout coungter,
      @NonNull ScratchCardLayout scratchCard, @NonNull LinearLayout surveyjob,
      @NonNull TextView timer, @NonNull LinearLayout tol, @NonNull Toolbar toolbar,
      @NonNull TextView tvGetbonus, @NonNull TextView tvNotice, @NonNull TextView tvScratchPoint) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cardLeft = cardLeft;
    this.coungter = coungter;
    this.scratchCard = scratchCard;
    this.surveyjob = surveyjob;
    this.timer = timer;
    this.tol = tol;
    this.toolbar = toolbar;
    this.tvGetbonus = tvGetbonus;
    this.tvNotice = tvNotice;
    this.tvScratchPoint = tvScratchPoint;
  }

  /**
   * Returns the same root the binding was built from, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred. Inflating with false returns the layout root itself, and
    // parent, when not null, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_scratch_card1, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCard1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: with card_left and tv_getbonus both absent, the block exits at card_left, the
    // second lookup, and the later lookups never run.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.card_left;
      TextView cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.coungter;
      LinearLayout coungter = ViewBindings.findChildViewById(rootView, id);
      if (coungter == null) {
        break missingId;
      }

      // The result is assigned to a ScratchCardLayout, so a view of another class under this id
      // fails with a ClassCastException at this lookup.
      id = R.id.scratchCard;
      ScratchCardLayout scratchCard = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.surveyjob;
      LinearLayout surveyjob = ViewBindings.findChildViewById(rootView, id);
      if (surveyjob == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tol;
      LinearLayout tol = ViewBindings.findChildViewById(rootView, id);
      if (tol == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_getbonus;
      TextView tvGetbonus = ViewBindings.findChildViewById(rootView, id);
      if (tvGetbonus == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_scratch_point;
      TextView tvScratchPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchPoint == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the cast requires the root passed to bind
      // to be a RelativeLayout.
      return new ActivityScratchCard1Binding((RelativeLayout) rootView, adLayout, cardLeft,
          coungter, scratchCard, surveyjob, timer, tol, toolbar, tvGetbonus, tvNotice,
          tvScratchPoint);
    }
    // getResourceName is called only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

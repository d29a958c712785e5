/*
 * Binds the activity_spinner layout: two LinearLayouts, a Button, an ImageView, a Toolbar and two
 * TextViews are found under the RelativeLayout root and exposed as final public fields. Either
 * inflate overload inflates the layout and forwards its root to bind, and bind may also be called
 * on an existing view. bind looks the seven ids up in field order and throws a
 * NullPointerException naming the first one not found, so every returned binding has all seven
 * views.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivitySpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout coungter;

  @NonNull
  public final LinearLayout lyt003;

  @NonNull
  public final Button playbtnid;

  @NonNull
  public final ImageView spinWheel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSpincount;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private ActivitySpinnerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout coungter,
      @NonNull LinearLayout lyt003, @NonNull Button playbtnid, @NonNull ImageView spinWheel,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotice, @NonNull TextView tvSpincount) {
    this.rootView = rootView;
    this.coungter = coungter;
    this.lyt003 = lyt003;
    this.playbtnid = playbtnid;
    this.spinWheel = spinWheel;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
    this.tvSpincount = tvSpincount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is this layout's root. parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_spinner, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With spin_wheel and tv_spincount both missing, the block exits at spin_wheel, the fourth of
    // seven, and tv_spincount is never checked.
    missingId: {
      id = R.id.coungter;
      LinearLayout coungter = ViewBindings.findChildViewById(rootView, id);
      if (coungter == null) {
        break missingId;
      }

      id = R.id.lyt003;
      LinearLayout lyt003 = ViewBindings.findChildViewById(rootView, id);
      if (lyt003 == null) {
        break missingId;
      }

      id = R.id.playbtnid;
      Button playbtnid = ViewBindings.findChildViewById(rootView, id);
      if (playbtnid == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      ImageView spinWheel = ViewBindings.findChildViewById(rootView, id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_spincount;
      TextView tvSpincount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpincount == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new ActivitySpinnerBinding((RelativeLayout) rootView, coungter, lyt003, playbtnid,
          spinWheel, toolbar, tvNotice, tvSpincount);
    }
    // The failing id is turned into its package:type/entry resource name only on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

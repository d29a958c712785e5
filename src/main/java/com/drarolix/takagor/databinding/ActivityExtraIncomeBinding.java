/*
 * Gives typed access to the nine child views of the activity_extra_income layout, whose root must
 * be a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called alone on a view inflated elsewhere. bind looks the children up in a
 * fixed order and stops at the first absent one, throwing with its resource name, so any instance
 * that exists holds only non-null references.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityExtraIncomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object given to bind, after the cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public view fields are set once by the constructor and are never null,
   * because bind constructs only after all its lookups succeed.
   */
  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout mathquiz;

  @NonNull
  public final LinearLayout spin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final LinearLayout watchads;

  @NonNull
  public final LinearLayout watchvideo;

  @NonNull
  public final LinearLayout watchyoutube;

  private ActivityExtraIncomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNotice,
      @NonNull LinearLayout mathquiz, @NonNull LinearLayout spin, @NonNull Toolbar toolbar,
      @NonNull TextView tvDollar, @NonNull TextView tvNotice, @NonNull LinearLayout watchads,
      @NonNull LinearLayout watchvideo, @NonNull LinearLayout watchyoutube) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.mathquiz = mathquiz;
    this.spin = spin;
    this.toolbar = toolbar;
    this.tvDollar = tvDollar;
    this.tvNotice = tvNotice;
    this.watchads = watchads;
    this.watchvideo = watchvideo;
    this.watchyoutube = watchyoutube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtraIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false, so parent only supplies layout params, and
    // the view is attached below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_extra_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExtraIncomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Every break skips the return and lands on the error path after the block; only nine
    // successful lookups reach the constructor.
    missingId: {
      id = R.id.iv_notice;
      // Searches below rootView, not rootView itself; the generic result is cast to ImageView on
      // assignment, so a view of another class with this ID throws ClassCastException.
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.mathquiz;
      LinearLayout mathquiz = ViewBindings.findChildViewById(rootView, id);
      if (mathquiz == null) {
        break missingId;
      }

      id = R.id.spin;
      LinearLayout spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.watchads;
      LinearLayout watchads = ViewBindings.findChildViewById(rootView, id);
      if (watchads == null) {
        break missingId;
      }

      id = R.id.watchvideo;
      LinearLayout watchvideo = ViewBindings.findChildViewById(rootView, id);
      if (watchvideo == null) {
        break missingId;
      }

      id = R.id.watchyoutube;
      LinearLayout watchyoutube = ViewBindings.findChildViewById(rootView, id);
      if (watchyoutube == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityExtraIncomeBinding((RelativeLayout) rootView, ivNotice, mathquiz, spin,
          toolbar, tvDollar, tvNotice, watchads, watchvideo, watchyoutube);
    }
    // Example: if only watchads is absent, the six earlier lookups succeed, id is left at
    // R.id.watchads, and the name reads like package:id/watchads.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so only the first missing view in the order above
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

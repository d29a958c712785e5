/*
 * Gives typed access to ten child views of the activity_game2 layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and hand its root to bind, or bind is
 * called directly on an inflated view. bind resolves each child in a fixed order and throws on the
 * first absent one, so every field of a built instance is non-null.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityGame2Binding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned exactly once in the constructor from a view that bind has found,
   * and never changes afterwards.
   */
  @NonNull
  public final CardView cvWatchnow;

  @NonNull
  public final ImageView ivNidfront;

  @NonNull
  public final ImageView ivUpload1;

  @NonNull
  public final LinearLayout llUploadnid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tootbartxid;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWatchcount;

  @NonNull
  public final TextView tvWatchvideo;

  private ActivityGame2Binding(@NonNull LinearLayout rootView, @NonNull CardView cvWatchnow,
      @NonNull ImageView ivNidfront, @NonNull ImageView ivUpload1,
      @NonNull LinearLayout llUploadnid, @NonNull Toolbar toolbar, @NonNull TextView tootbartxid,
      @NonNull TextView tvNotice, @NonNull TextView tvTitle1, @NonNull TextView tvWatchcount,
      @NonNull TextView tvWatchvideo) {
    this.rootView = rootView;
    this.cvWatchnow = cvWatchnow;
    this.ivNidfront = ivNidfront;
    this.ivUpload1 = ivUpload1;
    this.llUploadnid = llUploadnid;
    this.toolbar = toolbar;
    this.tootbartxid = tootbartxid;
    this.tvNotice = tvNotice;
    this.tvTitle1 = tvTitle1;
    this.tvWatchcount = tvWatchcount;
    this.tvWatchvideo = tvWatchvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a bind failure leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGame2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it carries the ID that was not found.
    int id;
    // Any break leaves the labeled block and goes straight to building the error message; only the
    // full run of ten lookups returns.
    missingId: {
      id = R.id.cv_watchnow;
      // Searches the subtree below rootView, not rootView itself, and casts the result to
      // CardView, so a matching ID on another view class throws ClassCastException.
      CardView cvWatchnow = ViewBindings.findChildViewById(rootView, id);
      if (cvWatchnow == null) {
        break missingId;
      }

      id = R.id.iv_nidfront;
      ImageView ivNidfront = ViewBindings.findChildViewById(rootView, id);
      if (ivNidfront == null) {
        break missingId;
      }

      id = R.id.iv_upload1;
      ImageView ivUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload1 == null) {
        break missingId;
      }

      id = R.id.ll_uploadnid;
      LinearLayout llUploadnid = ViewBindings.findChildViewById(rootView, id);
      if (llUploadnid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tootbartxid;
      TextView tootbartxid = ViewBindings.findChildViewById(rootView, id);
      if (tootbartxid == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_watchcount;
      TextView tvWatchcount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchcount == null) {
        break missingId;
      }

      // For example, if tv_watchvideo alone is missing, the nine lookups before it succeed, id
      // stays R.id.tv_watchvideo, and the exception names that ID.
      id = R.id.tv_watchvideo;
      TextView tvWatchvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchvideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGame2Binding((LinearLayout) rootView, cvWatchnow, ivNidfront, ivUpload1,
          llUploadnid, toolbar, tootbartxid, tvNotice, tvTitle1, tvWatchcount, tvWatchvideo);
    }
    // getResourceName gives the package-qualified name, e.g. package:id/tv_watchvideo, which is
    // more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

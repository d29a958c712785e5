/*
 * Gives typed, non-null access to the views of the activity_movie_dekhe_aay layout under a
 * LinearLayout root. inflate turns the layout resource into a view tree, optionally adds it to a
 * parent, and returns bind's result. bind resolves ten ids in order, from cv_watchnow to
 * tv_watchvideo. It builds the instance only when all ten are found and otherwise throws naming
 * the first missing id. Instances hold references only; they do not change any view.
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

public final class ActivityMovieDekheAayBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot; the ten public fields are all descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView, so the layout must declare that class under cv_watchnow for the lookup to yield
   * this type.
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

  /**
   * Field and id keep the spelling tootbartxid; both must change together or bind will fail to
   * find it.
   */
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

  /**
   * Called only from bind after the ten lookups succeed, so none of these references is null.
   */
  private ActivityMovieDekheAayBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvWatchnow, @NonNull ImageView ivNidfront, @NonNull ImageView ivUpload1,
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
  public static ActivityMovieDekheAayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDekheAayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching to parent happens
    // in the next step, and only on request.
    View root = inflater.inflate(R.layout.activity_movie_dekhe_aay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDekheAayBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      // The first assignment to id happens before any break, so the code after the block always
      // has a defined id to report.
      id = R.id.cv_watchnow;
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

      id = R.id.tv_watchvideo;
      TextView tvWatchvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchvideo == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a root of another type gets through every
      // check and then fails with a ClassCastException.
      return new ActivityMovieDekheAayBinding((LinearLayout) rootView, cvWatchnow, ivNidfront,
          ivUpload1, llUploadnid, toolbar, tootbartxid, tvNotice, tvTitle1, tvWatchcount,
          tvWatchvideo);
    }
    // Turns the failing id into its resource name; if tv_notice and tv_watchvideo are both
    // missing, tv_notice is reported because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

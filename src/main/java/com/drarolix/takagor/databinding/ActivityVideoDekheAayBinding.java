/*
 * Gives typed access to the ActivityVideoDekheAay layout: a CardView, two ImageViews, an inner
 * LinearLayout, a Toolbar and five TextViews under a LinearLayout root. inflate creates the tree
 * from R.layout.activity_video_dekhe_aay and passes it to bind. bind resolves the ten ids one
 * after another and throws a NullPointerException that names the first id it cannot resolve.
 * Because construction happens only after all lookups succeed, every public field of a returned
 * instance refers to a view in the same tree as getRoot.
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

@SuppressWarnings("ALL")
public final class ActivityVideoDekheAayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private so that bind, after all ten lookups, is the only way to get an instance.
   */
  private ActivityVideoDekheAayBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVideoDekheAayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDekheAayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind casts to LinearLayout.
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_dekhe_aay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDekheAayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so on any break id holds exactly the id that
    // failed. Order follows the field list, from cv_watchnow to tv_watchvideo.
    missingId: {
      id = R.id.cv_watchnow;
      // The inferred type is CardView; if the view with this id is a different class, this
      // assignment throws ClassCastException rather than returning null.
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
      // Searches the descendants of rootView, so this inner LinearLayout is distinct from the root
      // even though the types match.
      LinearLayout llUploadnid = ViewBindings.findChildViewById(rootView, id);
      if (llUploadnid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Expects androidx.appcompat.widget.Toolbar; a platform Toolbar with this id throws
      // ClassCastException.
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityVideoDekheAayBinding((LinearLayout) rootView, cvWatchnow, ivNidfront,
          ivUpload1, llUploadnid, toolbar, tootbartxid, tvNotice, tvTitle1, tvWatchcount,
          tvWatchvideo);
    }
    // Example: if tv_notice is the first id not found, the message reads "Missing required view
    // with ID: com.drarolix.takagor:id/tv_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

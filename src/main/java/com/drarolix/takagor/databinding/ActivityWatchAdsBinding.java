/*
 * Binds the watch-ads layout to one object: a RelativeLayout root plus a nested RelativeLayout, a
 * LinearLayout, a Toolbar and five TextViews. inflate builds the tree from
 * R.layout.activity_watch_ads and passes its root to bind. bind resolves the eight ids in
 * declaration order. It either returns a fully populated binding or throws a NullPointerException
 * carrying the first unresolved id's name. Fields are public and final, and getRoot returns the
 * root that bind cast.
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

@SuppressWarnings("ALL")
public final class ActivityWatchAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llwatchnow;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tootbartxid;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvWatchcount;

  @NonNull
  public final TextView tvWatchvideo;

  /**
   * Only bind invokes this, after confirming all eight views exist.
   */
  private ActivityWatchAdsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llwatchnow, @NonNull TextView text1, @NonNull Toolbar toolbar,
      @NonNull TextView tootbartxid, @NonNull TextView tvNotice, @NonNull TextView tvWatchcount,
      @NonNull TextView tvWatchvideo) {
    this.rootView = rootView;
    this.ll = ll;
    this.llwatchnow = llwatchnow;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tootbartxid = tootbartxid;
    this.tvNotice = tvNotice;
    this.tvWatchcount = tvWatchcount;
    this.tvWatchvideo = tvWatchvideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root needed by bind. parent serves only for layout
    // params, but it must not be null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchAdsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from any check skips the constructor and lands on the throw, with id naming the
    // failed lookup. With toolbar and tv_notice both absent, only toolbar is reported.
    missingId: {
      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llwatchnow;
      // The inferred LinearLayout type is enforced at assignment; a differently typed view with
      // this id throws ClassCastException.
      LinearLayout llwatchnow = ViewBindings.findChildViewById(rootView, id);
      if (llwatchnow == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must be an androidx.appcompat.widget.Toolbar; a platform Toolbar under this id fails the
      // cast.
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

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityWatchAdsBinding((RelativeLayout) rootView, ll, llwatchnow, text1, toolbar,
          tootbartxid, tvNotice, tvWatchcount, tvWatchvideo);
    }
    // The message carries the full resource name, e.g. "com.drarolix.takagor:id/tv_watchcount"
    // when that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

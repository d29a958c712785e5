/*
 * Binds the activity_read_post_job layout: its RelativeLayout root plus five descendant views (the
 * textHere LinearLayout, a Toolbar and three TextViews), each held in a final public field. Both
 * inflate overloads end in bind. bind finds the views by id in field order and returns a binding
 * only if all five exist; otherwise it throws a NullPointerException naming the first id not
 * found.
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

public final class ActivityReadPostJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textHere;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvWatchcount;

  @NonNull
  public final TextView tvWatchnow;

  private ActivityReadPostJobBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout textHere, @NonNull Toolbar toolbar, @NonNull TextView tvNotice,
      @NonNull TextView tvWatchcount, @NonNull TextView tvWatchnow) {
    this.rootView = rootView;
    this.textHere = textHere;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
    this.tvWatchcount = tvWatchcount;
    this.tvWatchnow = tvWatchnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPostJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent
   * only when asked. A true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityReadPostJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_post_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPostJobBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If tv_notice and tv_watchnow are both missing, the search stops at tv_notice, the third id,
    // so only that name reaches the message.
    missingId: {
      id = R.id.text_here;
      LinearLayout textHere = ViewBindings.findChildViewById(rootView, id);
      if (textHere == null) {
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

      id = R.id.tv_watchcount;
      TextView tvWatchcount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchcount == null) {
        break missingId;
      }

      id = R.id.tv_watchnow;
      TextView tvWatchnow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchnow == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityReadPostJobBinding((RelativeLayout) rootView, textHere, toolbar, tvNotice,
          tvWatchcount, tvWatchnow);
    }
    // The resource name, in package:type/entry form, is looked up only on failure, so the success
    // path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_iplist layout so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and callers that already hold
 * the inflated view can call bind directly. bind checks six child ids in a fixed order. It either
 * builds an instance holding all six views or throws, naming the first id it could not find, so
 * every field of a returned object refers to a view that exists in that tree.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityIplistBinding implements ViewBinding {
  /**
   * Outermost view of the layout, which is the same object bind received, cast to LinearLayout,
   * and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnectvideo;

  @NonNull
  public final Button btnGetnow;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private ActivityIplistBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnectvideo, @NonNull Button btnGetnow,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar, @NonNull TextView tvInfo,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnConnectvideo = btnConnectvideo;
    this.btnGetnow = btnGetnow;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIplistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be resolved against it, but
    // attaching is left to the next step so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_iplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIplistBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      id = R.id.btn_connectvideo;
      Button btnConnectvideo = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectvideo == null) {
        break missingId;
      }

      id = R.id.btn_getnow;
      Button btnGetnow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetnow == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails with a ClassCastException instead of the missing-view message.
      return new ActivityIplistBinding((LinearLayout) rootView, btnConnectvideo, btnGetnow,
          recyclerview, toolbar, tvInfo, tvNotice);
    }
    // Converts the numeric id into its resource name for the message; if both tv_info and
    // tv_notice are absent, only tv_info is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

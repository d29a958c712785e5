/*
 * Binds the spinner_row layout, whose root is a RelativeLayout, and keeps typed references to
 * three descendants: a LinearLayout, a nested RelativeLayout and a TextView. inflate creates the
 * tree and passes its root to bind. bind looks up lnr_assigned_to, rltv_root and tv_name in that
 * order and constructs the binding only when all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class SpinnerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnrAssignedTo;

  @NonNull
  public final RelativeLayout rltvRoot;

  @NonNull
  public final TextView tvName;

  private SpinnerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnrAssignedTo, @NonNull RelativeLayout rltvRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lnrAssignedTo = lnrAssignedTo;
    this.rltvRoot = rltvRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row, parent, false);
    // parent is marked nullable but is dereferenced when attachToParent is true, so callers asking
    // to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lnr_assigned_to;
      LinearLayout lnrAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (lnrAssignedTo == null) {
        break missingId;
      }

      // If lnr_assigned_to was found but rltv_root was not, id still holds rltv_root when the
      // block is left, so the message names it.
      id = R.id.rltv_root;
      RelativeLayout rltvRoot = ViewBindings.findChildViewById(rootView, id);
      if (rltvRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SpinnerRowBinding((RelativeLayout) rootView, lnrAssignedTo, rltvRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

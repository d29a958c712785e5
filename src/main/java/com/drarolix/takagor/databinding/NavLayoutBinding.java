/*
 * Binds the nav_layout layout, keeping typed references to its two text views emailtextid and
 * nametextid alongside the root. inflate creates the view tree and passes its root to bind, which
 * checks both ids in order and throws, naming the first one absent.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class NavLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailtextid;

  @NonNull
  public final TextView nametextid;

  private NavLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emailtextid,
      @NonNull TextView nametextid) {
    this.rootView = rootView;
    this.emailtextid = emailtextid;
    this.nametextid = nametextid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // emailtextid is checked first, so when both views are missing the error names emailtextid.
      id = R.id.emailtextid;
      TextView emailtextid = ViewBindings.findChildViewById(rootView, id);
      if (emailtextid == null) {
        break missingId;
      }

      id = R.id.nametextid;
      TextView nametextid = ViewBindings.findChildViewById(rootView, id);
      if (nametextid == null) {
        break missingId;
      }

      return new NavLayoutBinding((LinearLayout) rootView, emailtextid, nametextid);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the nav_header_main layout and keeps typed references to four of its child views. Both
 * inflate methods end in bind, which can also be called on a view inflated elsewhere. bind looks
 * each child up by id in a fixed order and builds the object only once all four are found;
 * otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailtextid;

  @NonNull
  public final ImageView ivNavprofile;

  @NonNull
  public final TextView nametextid;

  @NonNull
  public final TextView navletter;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView emailtextid,
      @NonNull ImageView ivNavprofile, @NonNull TextView nametextid, @NonNull TextView navletter) {
    this.rootView = rootView;
    this.emailtextid = emailtextid;
    this.ivNavprofile = ivNavprofile;
    this.nametextid = nametextid;
    this.navletter = navletter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and handed to bind.
    // Attaching happens below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id, so only the first missing
    // view is named. For example, if emailtextid is found but iv_Navprofile is not, the message
    // names iv_Navprofile and the last two ids are never checked.
    missingId: {
      id = R.id.emailtextid;
      TextView emailtextid = ViewBindings.findChildViewById(rootView, id);
      if (emailtextid == null) {
        break missingId;
      }

      id = R.id.iv_Navprofile;
      ImageView ivNavprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivNavprofile == null) {
        break missingId;
      }

      id = R.id.nametextid;
      TextView nametextid = ViewBindings.findChildViewById(rootView, id);
      if (nametextid == null) {
        break missingId;
      }

      id = R.id.navletter;
      TextView navletter = ViewBindings.findChildViewById(rootView, id);
      if (navletter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new NavHeaderMainBinding((LinearLayout) rootView, emailtextid, ivNavprofile,
          nametextid, navletter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

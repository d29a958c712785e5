/*
 * Holds typed references to the transaction screen's views: two RelativeLayouts, a TabLayout, a
 * Toolbar and a ViewPager, all under a LinearLayout root. Calls go inflate, then bind, then the
 * private constructor. bind checks the five ids in declaration order and stops at the first one
 * that is missing. It throws with that id's resource name instead of returning a partly filled
 * object. Callers reach the tree through getRoot and the public final fields, which never change
 * after construction.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drarolix.takagor.R;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout slideMenu;

  @NonNull
  public final RelativeLayout tabCard;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout slideMenu, @NonNull RelativeLayout tabCard,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slideMenu = slideMenu;
    this.tabCard = tabCard;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast to its concrete type.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. parent only supplies layout params
    // here, and it must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run slideMenu, tabCard, tablayout, toolbar, viewPager. If tabCard and viewPager are
    // both missing, the loop breaks at tabCard and only that name is reported.
    missingId: {
      id = R.id.slideMenu;
      RelativeLayout slideMenu = ViewBindings.findChildViewById(rootView, id);
      if (slideMenu == null) {
        break missingId;
      }

      id = R.id.tabCard;
      RelativeLayout tabCard = ViewBindings.findChildViewById(rootView, id);
      if (tabCard == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The result is inferred as the material TabLayout, so a view with this id of any other
      // class fails with ClassCastException here.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is androidx.appcompat.widget.Toolbar, so a platform android.widget.Toolbar
      // with this id would not pass the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTransactionBinding((LinearLayout) rootView, slideMenu, tabCard, tablayout,
          toolbar, viewPager);
    }
    // getResourceName turns the numeric id into a full name such as
    // "com.drarolix.takagor:id/tabCard" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

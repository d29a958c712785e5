/*
 * Gives typed access to the two views of the activity_main2 layout: a RecyclerView and a Toolbar
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up
 * storiesListsView first and toolbar second. It throws on the first one that is absent, so a
 * returned instance always holds both.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot, which is the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView storiesListsView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMain2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView storiesListsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.storiesListsView = storiesListsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the check below adds it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      // storiesListsView is checked before toolbar, so when both are missing the error names
      // storiesListsView.
      id = R.id.storiesListsView;
      RecyclerView storiesListsView = ViewBindings.findChildViewById(rootView, id);
      if (storiesListsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-LinearLayout root ends in a
      // ClassCastException, not the missing-view message.
      return new ActivityMain2Binding((LinearLayout) rootView, storiesListsView, toolbar);
    }
    // Builds the message from the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

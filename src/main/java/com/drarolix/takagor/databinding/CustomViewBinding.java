/*
 * Wraps an inflated custom_view tree whose root is a ConstraintLayout holding four required
 * children: a CardView and three TextViews. The inflate overloads create the tree and pass it to
 * bind. bind looks up circle, number, storyContent and storyTitle in that order and builds the
 * binding only when all four exist, otherwise throwing for the first one missing.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class CustomViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout, not LinearLayout as in the other bindings here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView circle;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView storyContent;

  @NonNull
  public final TextView storyTitle;

  /**
   * Private and positional: three of the parameters are TextView, so their order here must match
   * the call in bind or fields point at the wrong views.
   */
  private CustomViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView circle,
      @NonNull TextView number, @NonNull TextView storyContent, @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.number = number;
    this.storyContent = storyContent;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, because attachment is always false in this call.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is recorded before each lookup, so the exception names the first absent view. With
    // number and storyTitle both missing, it reports number.
    missingId: {
      id = R.id.circle;
      // Returns null when no child of rootView has this id. A view of a class other than CardView
      // under this id throws a ClassCastException instead.
      CardView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.storyContent;
      TextView storyContent = ViewBindings.findChildViewById(rootView, id);
      if (storyContent == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a root that is not a ConstraintLayout fails
      // here even with every child present.
      return new CustomViewBinding((ConstraintLayout) rootView, circle, number, storyContent,
          storyTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

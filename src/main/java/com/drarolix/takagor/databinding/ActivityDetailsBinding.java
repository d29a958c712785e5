/*
 * Binds the activity_details layout, whose LinearLayout root holds one required TextView. inflate
 * builds the layout and calls bind. bind throws a NullPointerException naming contentOfStory if
 * that view cannot be found.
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

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentOfStory;

  private ActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentOfStory) {
    this.rootView = rootView;
    this.contentOfStory = contentOfStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view when asked.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the labelled block below with id still set, skipping straight
    // to the exception.
    int id;
    missingId: {
      id = R.id.contentOfStory;
      TextView contentOfStory = ViewBindings.findChildViewById(rootView, id);
      if (contentOfStory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDetailsBinding((LinearLayout) rootView, contentOfStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

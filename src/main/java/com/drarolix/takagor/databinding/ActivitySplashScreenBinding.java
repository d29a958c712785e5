/*
 * Binds the splash-screen layout to one object holding its ConstraintLayout root plus an image, a
 * progress bar and a text view. The inflate overloads create the tree from
 * R.layout.activity_splash_screen and always finish by calling bind on its root. bind can also
 * take a tree inflated elsewhere. It finds the three views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

@SuppressWarnings("ALL")
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textviewid;

  /**
   * Only bind calls this, and only after all three views were found.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewid, @NonNull ProgressBar progressBar,
      @NonNull TextView textviewid) {
    this.rootView = rootView;
    this.imageviewid = imageviewid;
    this.progressBar = progressBar;
    this.textviewid = textviewid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the inflated root and not parent.
    // Attaching happens on the next lines, and those need a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still set. If
    // both imageviewid and textviewid are absent, only imageviewid is reported because it is
    // checked first.
    missingId: {
      id = R.id.imageviewid;
      // The generic result is inferred as ImageView; a view with this id of another type throws
      // ClassCastException on this assignment.
      ImageView imageviewid = ViewBindings.findChildViewById(rootView, id);
      if (imageviewid == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textviewid;
      TextView textviewid = ViewBindings.findChildViewById(rootView, id);
      if (textviewid == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageviewid, progressBar,
          textviewid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to fourteen child views of the activity_game layout under a RelativeLayout
 * root; the field set and lookup order match ActivityFollowBinding, and only the layout differs.
 * Either inflate overload inflates activity_game and passes the root to bind, and bind may also be
 * called on a view inflated elsewhere. bind resolves children in a fixed order and throws on the
 * first missing one, so a built instance holds no nulls.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cvTask1 to cvTask10 and the fields after them are final and set only by the constructor, never
   * null once an instance exists.
   */
  @NonNull
  public final CardView cvTask1;

  @NonNull
  public final CardView cvTask10;

  @NonNull
  public final CardView cvTask2;

  @NonNull
  public final CardView cvTask3;

  @NonNull
  public final CardView cvTask4;

  @NonNull
  public final CardView cvTask5;

  @NonNull
  public final CardView cvTask6;

  @NonNull
  public final CardView cvTask7;

  @NonNull
  public final CardView cvTask8;

  @NonNull
  public final CardView cvTask9;

  /**
   * Typed LinearLayout, so whatever view holds this ID must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvTask1,
      @NonNull CardView cvTask10, @NonNull CardView cvTask2, @NonNull CardView cvTask3,
      @NonNull CardView cvTask4, @NonNull CardView cvTask5, @NonNull CardView cvTask6,
      @NonNull CardView cvTask7, @NonNull CardView cvTask8, @NonNull CardView cvTask9,
      @NonNull LinearLayout rlMain, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.cvTask1 = cvTask1;
    this.cvTask10 = cvTask10;
    this.cvTask2 = cvTask2;
    this.cvTask3 = cvTask3;
    this.cvTask4 = cvTask4;
    this.cvTask5 = cvTask5;
    this.cvTask6 = cvTask6;
    this.cvTask7 = cvTask7;
    this.cvTask8 = cvTask8;
    this.cvTask9 = cvTask9;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // With attachToParent true, parent must be non-null, and the root is already in parent if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Lives outside the block so the error path after a break can still read the ID that failed.
    int id;
    missingId: {
      id = R.id.cv_task1;
      // Searches rootView's descendants only; the result is cast to CardView when assigned.
      CardView cvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask1 == null) {
        break missingId;
      }

      // cv_task10 is checked second, before cv_task2; with both absent, the message names
      // cv_task10.
      id = R.id.cv_task10;
      CardView cvTask10 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask10 == null) {
        break missingId;
      }

      id = R.id.cv_task2;
      CardView cvTask2 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask2 == null) {
        break missingId;
      }

      id = R.id.cv_task3;
      CardView cvTask3 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask3 == null) {
        break missingId;
      }

      id = R.id.cv_task4;
      CardView cvTask4 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask4 == null) {
        break missingId;
      }

      id = R.id.cv_task5;
      CardView cvTask5 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask5 == null) {
        break missingId;
      }

      id = R.id.cv_task6;
      CardView cvTask6 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask6 == null) {
        break missingId;
      }

      id = R.id.cv_task7;
      CardView cvTask7 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask7 == null) {
        break missingId;
      }

      id = R.id.cv_task8;
      CardView cvTask8 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask8 == null) {
        break missingId;
      }

      id = R.id.cv_task9;
      CardView cvTask9 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask9 == null) {
        break missingId;
      }

      id = R.id.rlMain;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Example: with the first twelve children present and toolbar absent, id holds R.id.toolbar
      // when the break fires, and tv_notice is never looked up.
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

      // ClassCastException here means the root itself is not a RelativeLayout, even though all
      // fourteen children were found.
      return new ActivityGameBinding((RelativeLayout) rootView, cvTask1, cvTask10, cvTask2, cvTask3,
          cvTask4, cvTask5, cvTask6, cvTask7, cvTask8, cvTask9, rlMain, scrollView, toolbar,
          tvNotice);
    }
    // Produces a name like package:id/toolbar so the failure identifies the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the video-task layout: ten CardViews, a LinearLayout, a ScrollView, a
 * Toolbar and a TextView under a RelativeLayout root. Callers obtain it through an inflate
 * overload, which inflates R.layout.activity_video_task, or through bind on an existing tree. Both
 * paths end in bind. bind checks fourteen ids in a fixed order, builds the object only when all
 * are found, and otherwise throws a NullPointerException naming the first missing id. The fields
 * are final and set once, so the binding always reflects the tree it was built from.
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

@SuppressWarnings("ALL")
public final class ActivityVideoTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as LinearLayout, so the view carrying the rlMain id must be a LinearLayout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  /**
   * Argument order matches the lookup order in bind, with cvTask10 right after cvTask1. Reordering
   * parameters without reordering the call would silently swap cards of the same type.
   */
  private ActivityVideoTaskBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvTask1,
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
  public static ActivityVideoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the RelativeLayout root instead of parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups follow name order, so cv_task10 is checked before cv_task2. If cv_task2 and
    // cv_task10 are both missing, the message names cv_task10.
    missingId: {
      id = R.id.cv_task1;
      // findChildViewById infers CardView from the assignment; a view of another class under this
      // id throws ClassCastException here.
      CardView cvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTask1 == null) {
        break missingId;
      }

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
      // The lookup is for the id rlMain, but the variable is declared LinearLayout, and that
      // declared type is what the view must match.
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The required type is the androidx Toolbar, not android.widget.Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // cvTask10 is passed second, matching the constructor's parameter order rather than numeric
      // order.
      return new ActivityVideoTaskBinding((RelativeLayout) rootView, cvTask1, cvTask10, cvTask2,
          cvTask3, cvTask4, cvTask5, cvTask6, cvTask7, cvTask8, cvTask9, rlMain, scrollView,
          toolbar, tvNotice);
    }
    // Resolves the failing numeric id to a name like "com.drarolix.takagor:id/cv_task7" so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

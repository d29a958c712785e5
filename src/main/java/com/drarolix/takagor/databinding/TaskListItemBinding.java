/*
 * Binds the task_list_item layout to typed fields for two CardViews, an ImageView and a TextView,
 * with a LinearLayout root. inflate creates the view tree without attaching it, optionally adds it
 * to a parent, and always finishes in bind. bind resolves the four ids in a fixed order and throws
 * with the name of the first one not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class TaskListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvTask;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The view under the rl1 id must really be a CardView; the generic lookup result is cast on
   * assignment, so any other type throws ClassCastException in bind.
   */
  @NonNull
  public final CardView rl1;

  @NonNull
  public final TextView tvTitle;

  private TaskListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTask,
      @NonNull ImageView ivThumbnail, @NonNull CardView rl1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvTask = cvTask;
    this.ivThumbnail = ivThumbnail;
    this.rl1 = rl1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run cv_task, iv_thumbnail, rl1, tv_title. With the first two present and rl1 absent,
    // the break leaves id at rl1 and tv_title is never searched.
    missingId: {
      id = R.id.cv_task;
      CardView cvTask = ViewBindings.findChildViewById(rootView, id);
      if (cvTask == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rl1;
      CardView rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TaskListItemBinding((LinearLayout) rootView, cvTask, ivThumbnail, rl1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_leader_board layout in an object whose fields point straight at its views.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and hands
 * it to bind. bind looks up nine child views by id in a fixed order, from the three
 * CircleImageView fields through tvThird, and fails on the first one missing. The result is a
 * fully populated instance or a NullPointerException naming the absent id, never a partly filled
 * object.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLeaderBoardBinding implements ViewBinding {
  /**
   * The scrolling container at the top of the layout, returned unchanged by getRoot; the other
   * views are found among its descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * CircleImageView comes from an external image library, so the layout must use that exact class
   * for the lookup to yield this type.
   */
  @NonNull
  public final CircleImageView ivChampion1;

  @NonNull
  public final CircleImageView ivChampion2;

  @NonNull
  public final CircleImageView ivChampion3;

  @NonNull
  public final LinearLayout layoutChampion;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Only bind calls this, passing views it has already checked for null, which is what makes the
   * NonNull annotations hold.
   */
  private ActivityLeaderBoardBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ivChampion1, @NonNull CircleImageView ivChampion2,
      @NonNull CircleImageView ivChampion3, @NonNull LinearLayout layoutChampion,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.ivChampion1 = ivChampion1;
    this.ivChampion2 = ivChampion2;
    this.ivChampion3 = ivChampion3;
    this.layoutChampion = layoutChampion;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding the view to the parent happens separately below,
    // so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      // Lookups run in field order; changing the order changes which id the error names when
      // several are missing at once.
      id = R.id.iv_champion1;
      CircleImageView ivChampion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChampion1 == null) {
        break missingId;
      }

      id = R.id.iv_champion2;
      CircleImageView ivChampion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChampion2 == null) {
        break missingId;
      }

      id = R.id.iv_champion3;
      CircleImageView ivChampion3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChampion3 == null) {
        break missingId;
      }

      id = R.id.layout_champion;
      LinearLayout layoutChampion = ViewBindings.findChildViewById(rootView, id);
      if (layoutChampion == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose top view is not a
      // NestedScrollView gets past all nine lookups and then fails with a ClassCastException.
      return new ActivityLeaderBoardBinding((NestedScrollView) rootView, ivChampion1, ivChampion2,
          ivChampion3, layoutChampion, recyclerview, toolbar, tvFirst, tvSecond, tvThird);
    }
    // The id still held in id is the one whose lookup returned null; for example, if the tv_second
    // lookup fails, id equals R.id.tv_second and its resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

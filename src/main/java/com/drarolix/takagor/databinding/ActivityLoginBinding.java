/*
 * Binds the activity_login layout to an object with one final field per view that has an id, plus
 * the ConstraintLayout root. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves nine ids one after another and constructs the instance only when all are
 * present. A missing view stops construction and raises a NullPointerException carrying that
 * view's resource name.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the login layout, kept only for getRoot; callers reach the
   * children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewid;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView textviewid;

  @NonNull
  public final TextView textviewid1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views bind has already confirmed, so no field of a constructed instance is ever null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewid, @NonNull ImageView ivIcon1,
      @NonNull RelativeLayout rlGoogle, @NonNull RelativeLayout rlLogin,
      @NonNull TextView textviewid, @NonNull TextView textviewid1, @NonNull TextView tv11,
      @NonNull TextView tv22, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageviewid = imageviewid;
    this.ivIcon1 = ivIcon1;
    this.rlGoogle = rlGoogle;
    this.rlLogin = rlLogin;
    this.textviewid = textviewid;
    this.textviewid1 = textviewid1;
    this.tv11 = tv11;
    this.tv22 = tv22;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the check below adds it only on request.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      // Each step records the id before looking it up, so a break at any point leaves id naming
      // the view that was not found.
      id = R.id.imageviewid;
      ImageView imageviewid = ViewBindings.findChildViewById(rootView, id);
      if (imageviewid == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.rlGoogle;
      RelativeLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.textviewid;
      TextView textviewid = ViewBindings.findChildViewById(rootView, id);
      if (textviewid == null) {
        break missingId;
      }

      id = R.id.textviewid1;
      TextView textviewid1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewid1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the last lookup, so a root of any other type
      // passes every id check and then fails with a ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imageviewid, ivIcon1, rlGoogle,
          rlLogin, textviewid, textviewid1, tv11, tv22, tvTitle);
    }
    // getResourceName turns the integer id into a readable name, for example the name for
    // R.id.rlGoogle when that lookup breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the withdraw_bottom_dialog layout, a RelativeLayout root holding a TextView, an ImageView
 * and two EditTexts, and exposes them as final fields. Callers get an instance from inflate or
 * from bind on an existing view. bind finds the four children by id in order, and the constructor
 * runs only after every lookup succeeds, so no field is ever null on a returned binding.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class WithdrawBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnUpdate is typed as a TextView, so the view under btn_update must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final EditText inputAccount;

  @NonNull
  public final EditText inputPoint;

  private WithdrawBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpdate, @NonNull ImageView idClose, @NonNull EditText inputAccount,
      @NonNull EditText inputPoint) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.idClose = idClose;
    this.inputAccount = inputAccount;
    this.inputPoint = inputPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the root take layout params from
    // parent but still returns the root itself for bind.
    View root = inflater.inflate(R.layout.withdraw_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBottomDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.input_account;
      EditText inputAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputAccount == null) {
        break missingId;
      }

      id = R.id.input_point;
      EditText inputPoint = ViewBindings.findChildViewById(rootView, id);
      if (inputPoint == null) {
        break missingId;
      }

      return new WithdrawBottomDialogBinding((RelativeLayout) rootView, btnUpdate, idClose,
          inputAccount, inputPoint);
    }
    // id holds whichever lookup failed, e.g. input_point when the first three were found; its
    // resource name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the withdraw_list_item layout, a LinearLayout root with three TextViews found under
 * tv_amount, tv_methodname and tv_status. inflate creates the tree and passes it to bind, which
 * checks the ids in that order and returns a binding only when all three exist.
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

public final class WithdrawListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMethodname;

  @NonNull
  public final TextView tvStatus;

  private WithdrawListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvMethodname, @NonNull TextView tvStatus) {
    // The constructor is private and is only called from bind after all lookups succeed, so each
    // field is non-null.
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvMethodname = tvMethodname;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to during inflation; attaching happens
    // in the step below so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.withdraw_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_methodname;
      TextView tvMethodname = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new WithdrawListItemBinding((LinearLayout) rootView, tvAmount, tvMethodname, tvStatus);
    }
    // For example, when tv_amount and tv_methodname are found but tv_status is not, id is
    // tv_status here and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

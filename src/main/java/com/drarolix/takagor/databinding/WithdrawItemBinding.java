/*
 * Binds the withdraw_item layout, holding its LinearLayout root and four children: an ImageView, a
 * nested LinearLayout and two TextViews. inflate builds the tree, optionally attaches it, and
 * hands its root to bind. bind finds the children by id in the order iv_companylogo, llbkash,
 * tv_dollar, tv_methodname and throws at the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class WithdrawItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanylogo;

  /**
   * Typed as LinearLayout, so the view under the llbkash id must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llbkash;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvMethodname;

  private WithdrawItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompanylogo,
      @NonNull LinearLayout llbkash, @NonNull TextView tvDollar, @NonNull TextView tvMethodname) {
    this.rootView = rootView;
    this.ivCompanylogo = ivCompanylogo;
    this.llbkash = llbkash;
    this.tvDollar = tvDollar;
    this.tvMethodname = tvMethodname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On a break, id names the failed lookup. With llbkash absent, the error reports llbkash even
    // if tv_dollar and tv_methodname are also absent, since they are never searched.
    missingId: {
      id = R.id.iv_companylogo;
      ImageView ivCompanylogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanylogo == null) {
        break missingId;
      }

      id = R.id.llbkash;
      LinearLayout llbkash = ViewBindings.findChildViewById(rootView, id);
      if (llbkash == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_methodname;
      TextView tvMethodname = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodname == null) {
        break missingId;
      }

      return new WithdrawItemBinding((LinearLayout) rootView, ivCompanylogo, llbkash, tvDollar,
          tvMethodname);
    }
    // Placed after the labeled block so that every failed lookup shares one error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_withdraw layout so callers can reach the
 * withdraw button, the two text inputs, the method spinner, the toolbar and the text views without
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only when all ten
 * are present. A missing child stops the lookup and raises a NullPointerException naming that id,
 * and a root that is not a LinearLayout fails the final cast.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are the actual view objects found under the root, so setting text,
   * listeners or adapters on them changes what the inflated layout shows.
   */
  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivTransaction;

  @NonNull
  public final Spinner spinnerMethod;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tootbartxid;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private so that only bind creates instances, which means every field was found and is
   * non-null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnWithdraw, @NonNull LinearLayout constraint,
      @NonNull EditText etAmount, @NonNull EditText etNumber, @NonNull ImageView ivTransaction,
      @NonNull Spinner spinnerMethod, @NonNull Toolbar toolbar, @NonNull TextView tootbartxid,
      @NonNull TextView tvDollar, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.constraint = constraint;
    this.etAmount = etAmount;
    this.etNumber = etNumber;
    this.ivTransaction = ivTransaction;
    this.spinnerMethod = spinnerMethod;
    this.toolbar = toolbar;
    this.tootbartxid = tootbartxid;
    this.tvDollar = tvDollar;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout parameters from a container
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attaching, because with attachment on
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the wrong view. Passing the parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.constraint;
      LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_transaction;
      ImageView ivTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivTransaction == null) {
        break missingId;
      }

      id = R.id.spinner_method;
      Spinner spinnerMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tootbartxid;
      TextView tootbartxid = ViewBindings.findChildViewById(rootView, id);
      if (tootbartxid == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw, constraint,
          etAmount, etNumber, ivTransaction, spinnerMethod, toolbar, tootbartxid, tvDollar,
          tvNotice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/tv_notice when only that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

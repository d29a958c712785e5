/*
 * Binds the activity_sign_up layout: a Button, five TextInputEditText fields and a TextView are
 * looked up under the RelativeLayout root and kept in final public fields. Both inflate overloads
 * pass the fresh root to bind. bind checks the seven ids in field order and builds the binding
 * only when every one is found. The first missing id stops the checks and is reported in a
 * NullPointerException.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.drarolix.takagor.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final TextInputEditText etCnfpassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Like the other input fields, etRefercode is required by bind: a layout without et_refercode
   * cannot be bound at all.
   */
  @NonNull
  public final TextInputEditText etRefercode;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextView tvSignin;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
      @NonNull TextInputEditText etCnfpassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etRefercode,
      @NonNull TextInputEditText etUsername, @NonNull TextView tvSignin) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etCnfpassword = etCnfpassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etRefercode = etRefercode;
    this.etUsername = etUsername;
    this.tvSignin = tvSignin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent and no attaching.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent,
    // yet returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Because attaching is done by hand here, attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if et_cnfpassword and et_username are both absent, the check stops at
    // et_cnfpassword, the second of seven, so only that id is reported.
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.et_cnfpassword;
      TextInputEditText etCnfpassword = ViewBindings.findChildViewById(rootView, id);
      if (etCnfpassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_refercode;
      TextInputEditText etRefercode = ViewBindings.findChildViewById(rootView, id);
      if (etRefercode == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast to RelativeLayout fails with
      // a ClassCastException for any other root type.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnSignup, etCnfpassword, etEmail,
          etPassword, etRefercode, etUsername, tvSignin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

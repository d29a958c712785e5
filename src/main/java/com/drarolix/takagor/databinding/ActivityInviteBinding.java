/*
 * Gives typed access to eight child views of the activity_invite layout, including two Buttons and
 * an EditText, under a RelativeLayout root. inflate inflates the layout and passes its root to
 * bind, which also works alone on an inflated view. bind checks the children in a fixed order and
 * throws on the first missing one, so an instance exists only with all eight views non-null.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once by the constructor from views that bind has
   * found.
   */
  @NonNull
  public final Button btnRefernow;

  @NonNull
  public final Button btnSubmitrefer;

  @NonNull
  public final EditText etRefercode;

  @NonNull
  public final LinearLayout llReferInput;

  /**
   * tab1 is typed CardView, so the view carrying R.id.tab1 must be a CardView or a subclass.
   */
  @NonNull
  public final CardView tab1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRefercode;

  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRefernow,
      @NonNull Button btnSubmitrefer, @NonNull EditText etRefercode,
      @NonNull LinearLayout llReferInput, @NonNull CardView tab1, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotice, @NonNull TextView tvRefercode) {
    this.rootView = rootView;
    this.btnRefernow = btnRefernow;
    this.btnSubmitrefer = btnSubmitrefer;
    this.etRefercode = etRefercode;
    this.llReferInput = llReferInput;
    this.tab1 = tab1;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
    this.tvRefercode = tvRefercode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_refernow;
      // findChildViewById looks only below rootView; its result is cast to Button on assignment,
      // so a different view class under this ID throws ClassCastException.
      Button btnRefernow = ViewBindings.findChildViewById(rootView, id);
      if (btnRefernow == null) {
        break missingId;
      }

      id = R.id.btn_submitrefer;
      Button btnSubmitrefer = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitrefer == null) {
        break missingId;
      }

      id = R.id.et_refercode;
      EditText etRefercode = ViewBindings.findChildViewById(rootView, id);
      if (etRefercode == null) {
        break missingId;
      }

      id = R.id.llReferInput;
      LinearLayout llReferInput = ViewBindings.findChildViewById(rootView, id);
      if (llReferInput == null) {
        break missingId;
      }

      id = R.id.tab1;
      CardView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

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

      id = R.id.tv_refercode;
      TextView tvRefercode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefercode == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityInviteBinding((RelativeLayout) rootView, btnRefernow, btnSubmitrefer,
          etRefercode, llReferInput, tab1, toolbar, tvNotice, tvRefercode);
    }
    // Example: if et_refercode is absent, the two button lookups succeed, id holds
    // R.id.et_refercode, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

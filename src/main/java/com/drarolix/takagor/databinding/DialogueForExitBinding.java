/*
 * Gives typed access to the views of the dialogue_for_exit layout: a LinearLayout root plus
 * btn_no, btn_yes, image1, tv_congratulation and wincointext. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an already inflated root to bind, and both routes end
 * in the same id lookups. Binding succeeds only when all five children are present, so the public
 * final fields are never null once an instance exists.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class DialogueForExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView wincointext;

  private DialogueForExitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull ImageView image1,
      @NonNull TextView tvCongratulation, @NonNull TextView wincointext) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.image1 = image1;
    this.tvCongratulation = tvCongratulation;
    this.wincointext = wincointext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueForExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The returned root has no parent, so the caller must
    // add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached after inflating so the parent still shapes LayoutParams. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogue_for_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForExitBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Checks start with btn_no. If btn_no and wincointext are both absent, the message names
      // btn_no, because the block is left at the first failure.
      id = R.id.btn_no;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.wincointext;
      TextView wincointext = ViewBindings.findChildViewById(rootView, id);
      if (wincointext == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new DialogueForExitBinding((LinearLayout) rootView, btnNo, btnYes, image1,
          tvCongratulation, wincointext);
    }
    // e.g. "Missing required view with ID: com.drarolix.takagor:id/btn_yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

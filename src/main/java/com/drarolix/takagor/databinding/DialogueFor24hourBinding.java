/*
 * Wraps an inflated dialogue_for_24hour tree, a LinearLayout root holding a Button, an ImageView
 * and two TextViews, and exposes them as final fields. inflate creates the tree, attaches it only
 * when asked, and calls bind. bind finds btn_ok, image1, tv_congratulation and wincointext in that
 * order, then builds the binding through the private constructor. If any of them is absent, it
 * throws a NullPointerException naming the first missing id, so a returned binding always holds
 * all four views.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class DialogueFor24hourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view under btn_ok must be a Button or a subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView wincointext;

  /**
   * Private, so bind is its only caller. The two TextView parameters are positional, so their
   * order must match the call in bind.
   */
  private DialogueFor24hourBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView image1, @NonNull TextView tvCongratulation, @NonNull TextView wincointext) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static DialogueFor24hourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueFor24hourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so parent only shapes the root's layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialogue_for_24hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueFor24hourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so after a break the id names the view that
    // failed. With image1 and wincointext both missing, the message names image1.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById gives null when no child of rootView has this id, which takes the break
      // below.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another class fails here with a ClassCastException.
      return new DialogueFor24hourBinding((LinearLayout) rootView, btnOk, image1, tvCongratulation,
          wincointext);
    }
    // Converts the failing numeric id to its resource name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

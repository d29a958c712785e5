/*
 * Wraps the dialogue_for_block layout. inflate turns the layout resource into a view tree with a
 * LinearLayout root, and bind looks up eight required child views by id and stores them in public
 * final fields next to the root. Both inflate overloads end in bind, so every instance comes from
 * the private constructor, and only after all eight lookups succeed. A missing child stops binding
 * with a NullPointerException that names its resource id.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class DialogueForBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView wincointext;

  @NonNull
  public final TextView wincointext1;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private DialogueForBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCopy, @NonNull AppCompatButton btnOk, @NonNull ImageView image1,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCongratulation,
      @NonNull TextView tvEmail, @NonNull TextView wincointext, @NonNull TextView wincointext1) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnOk = btnOk;
    this.image1 = image1;
    this.rlContent = rlContent;
    this.tvCongratulation = tvCongratulation;
    this.tvEmail = tvEmail;
    this.wincointext = wincointext;
    this.wincointext1 = wincointext1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueForBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left unattached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and that root is what bind must search.
    View root = inflater.inflate(R.layout.dialogue_for_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForBlockBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both btn_ok and tvEmail are
      // absent, the exception names btn_ok only.
      id = R.id.btn_copy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.wincointext;
      TextView wincointext = ViewBindings.findChildViewById(rootView, id);
      if (wincointext == null) {
        break missingId;
      }

      id = R.id.wincointext1;
      TextView wincointext1 = ViewBindings.findChildViewById(rootView, id);
      if (wincointext1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field of the new instance is
      // non-null.
      return new DialogueForBlockBinding((LinearLayout) rootView, btnCopy, btnOk, image1, rlContent,
          tvCongratulation, tvEmail, wincointext, wincointext1);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.drarolix.takagor:id/btn_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

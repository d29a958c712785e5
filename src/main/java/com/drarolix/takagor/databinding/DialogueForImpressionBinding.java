/*
 * Maps the dialogue_for_impression layout onto a binding with a LinearLayout root and three
 * required children: the btnOpen button, image1 and wincointext. Both inflate overloads inflate
 * without attaching, optionally add the root to the given parent, and then delegate to bind, which
 * is the only caller of the private constructor.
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

public final class DialogueForImpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView wincointext;

  /**
   * All four views arrive already looked up; the constructor only stores them and does no checking
   * of its own.
   */
  private DialogueForImpressionBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull ImageView image1, @NonNull TextView wincointext) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.image1 = image1;
    this.wincointext = wincointext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueForImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_for_impression, parent, false);
    // The one-argument overload passes false, so it never reaches addView with its null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForImpressionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // A missing btnOpen ends binding here, and image1 and wincointext are never looked up.
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.wincointext;
      TextView wincointext = ViewBindings.findChildViewById(rootView, id);
      if (wincointext == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views, so the binding never holds a null
      // field.
      return new DialogueForImpressionBinding((LinearLayout) rootView, btnOpen, image1, wincointext);
    }
    // e.g. "Missing required view with ID: com.drarolix.takagor:id/btnOpen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialogue_for_task_breaktime layout to four required children of its LinearLayout root:
 * btn_ok, image1, tv_congratulation and wincointext, with btn_ok held as a plain Button. inflate
 * builds the view tree, attaches it to parent only when asked, and passes the root to bind. bind
 * stops at the first child it cannot find and throws a NullPointerException naming it, so no
 * binding ever exists with a missing view.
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

public final class DialogueForTaskBreaktimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView wincointext;

  /**
   * Private. bind is its only caller and supplies views it has already found.
   */
  private DialogueForTaskBreaktimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView image1, @NonNull TextView tvCongratulation,
      @NonNull TextView wincointext) {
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
  public static DialogueForTaskBreaktimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForTaskBreaktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_for_task_breaktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForTaskBreaktimeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The lookup order btn_ok, image1, tv_congratulation, wincointext decides which id is
      // reported. If only image1 and wincointext are missing, image1 is named.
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

      // All four lookups must have returned views to get here.
      return new DialogueForTaskBreaktimeBinding((LinearLayout) rootView, btnOk, image1,
          tvCongratulation, wincointext);
    }
    // e.g. "Missing required view with ID: com.drarolix.takagor:id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

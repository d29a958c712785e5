/*
 * Binds the dialogue_for_point layout, a LinearLayout root with collectid, image1 and wincointext
 * below it, to an object with one public final field per child. inflate turns the layout resource
 * into views and delegates to bind. bind fetches each child by id in a fixed order and throws a
 * NullPointerException naming the first missing one, so a returned binding always holds all three
 * views.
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

public final class DialogueForPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button collectid;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView wincointext;

  private DialogueForPointBinding(@NonNull LinearLayout rootView, @NonNull Button collectid,
      @NonNull ImageView image1, @NonNull TextView wincointext) {
    this.rootView = rootView;
    this.collectid = collectid;
    this.image1 = image1;
    this.wincointext = wincointext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueForPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_for_point, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so the value passed to bind is always the inflated root and
      // never parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForPointBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.collectid;
      // findChildViewById only looks at views under rootView, so an id set on rootView itself does
      // not satisfy this check.
      Button collectid = ViewBindings.findChildViewById(rootView, id);
      if (collectid == null) {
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

      return new DialogueForPointBinding((LinearLayout) rootView, collectid, image1, wincointext);
    }
    // e.g. "Missing required view with ID: com.drarolix.takagor:id/image1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

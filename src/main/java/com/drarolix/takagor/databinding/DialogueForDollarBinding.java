/*
 * Binds the dialogue_for_dollar layout, whose root is a LinearLayout, to three required children:
 * the collectid button, image1 and wincointext. inflate builds the view tree without attaching it
 * unless asked, then hands the root to bind. bind looks the children up by id and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find.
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

public final class DialogueForDollarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button collectid;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView wincointext;

  private DialogueForDollarBinding(@NonNull LinearLayout rootView, @NonNull Button collectid,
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
  public static DialogueForDollarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_for_dollar, parent, false);
    if (attachToParent) {
      // Adding the root here, rather than passing true to LayoutInflater, keeps root pointing at
      // the layout's own root view, so bind can search it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForDollarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.collectid;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup.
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

      return new DialogueForDollarBinding((LinearLayout) rootView, collectid, image1, wincointext);
    }
    // e.g. "Missing required view with ID: com.drarolix.takagor:id/collectid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

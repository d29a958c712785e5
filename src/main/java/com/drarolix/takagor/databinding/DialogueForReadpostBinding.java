/*
 * Connects the dialogue_for_readpost layout to code through a LinearLayout root and three required
 * children: the collectid button, the layot RelativeLayout and wincointext. Inflation and lookup
 * are split. inflate creates the views and optionally attaches them, while bind, which also
 * accepts roots inflated by other means, checks that each child exists before building the
 * binding.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class DialogueForReadpostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button collectid;

  @NonNull
  public final RelativeLayout layot;

  @NonNull
  public final TextView wincointext;

  private DialogueForReadpostBinding(@NonNull LinearLayout rootView, @NonNull Button collectid,
      @NonNull RelativeLayout layot, @NonNull TextView wincointext) {
    this.rootView = rootView;
    this.collectid = collectid;
    this.layot = layot;
    this.wincointext = wincointext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueForReadpostBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForReadpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_for_readpost, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The root then becomes a child of parent and is
      // still the binding's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForReadpostBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.collectid;
      Button collectid = ViewBindings.findChildViewById(rootView, id);
      if (collectid == null) {
        break missingId;
      }

      id = R.id.layot;
      // findChildViewById returns its result through an unchecked generic cast. If the view with
      // this id is not a RelativeLayout, this assignment throws a ClassCastException rather than
      // the missing-view message.
      RelativeLayout layot = ViewBindings.findChildViewById(rootView, id);
      if (layot == null) {
        break missingId;
      }

      id = R.id.wincointext;
      TextView wincointext = ViewBindings.findChildViewById(rootView, id);
      if (wincointext == null) {
        break missingId;
      }

      // Reached only once collectid, layot and wincointext have all been found.
      return new DialogueForReadpostBinding((LinearLayout) rootView, collectid, layot, wincointext);
    }
    // e.g. "Missing required view with ID: com.drarolix.takagor:id/layot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

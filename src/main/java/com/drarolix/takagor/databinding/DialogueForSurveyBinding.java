/*
 * Exposes the views of the dialogue_for_survey layout: a LinearLayout root and the required
 * children collectid, layot and wincointext. inflate creates the view tree and hands its root to
 * bind. bind checks the children in that order and either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first absent id.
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

public final class DialogueForSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button collectid;

  @NonNull
  public final RelativeLayout layot;

  @NonNull
  public final TextView wincointext;

  private DialogueForSurveyBinding(@NonNull LinearLayout rootView, @NonNull Button collectid,
      @NonNull RelativeLayout layot, @NonNull TextView wincointext) {
    this.rootView = rootView;
    this.collectid = collectid;
    this.layot = layot;
    this.wincointext = wincointext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call; apart from it, the binding holds only the three
    // child references.
    return rootView;
  }

  @NonNull
  public static DialogueForSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so this overload never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueForSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_for_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueForSurveyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.collectid;
      // If collectid is absent, layot and wincointext are never looked up and the message names
      // collectid.
      Button collectid = ViewBindings.findChildViewById(rootView, id);
      if (collectid == null) {
        break missingId;
      }

      id = R.id.layot;
      // A view with id layot that is not a RelativeLayout fails here with a ClassCastException,
      // not with the missing-view message.
      RelativeLayout layot = ViewBindings.findChildViewById(rootView, id);
      if (layot == null) {
        break missingId;
      }

      id = R.id.wincointext;
      TextView wincointext = ViewBindings.findChildViewById(rootView, id);
      if (wincointext == null) {
        break missingId;
      }

      return new DialogueForSurveyBinding((LinearLayout) rootView, collectid, layot, wincointext);
    }
    // e.g. "Missing required view with ID: com.drarolix.takagor:id/wincointext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

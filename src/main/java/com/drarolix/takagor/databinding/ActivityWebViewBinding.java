/*
 * Pairs the web-view layout's RelativeLayout root with its single WebView. inflate creates the
 * tree from R.layout.activity_web_view and hands it to bind. bind looks up the mainWebView id
 * among the root's descendants. It returns a binding only if that view exists, and otherwise
 * throws a NullPointerException naming the id.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView mainWebView;

  /**
   * Private, so a binding exists only after bind has found the WebView.
   */
  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView mainWebView) {
    this.rootView = rootView;
    this.mainWebView = mainWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RelativeLayout root rather than parent. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mainWebView;
      // A view with this id that is not a WebView throws ClassCastException on assignment.
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityWebViewBinding((RelativeLayout) rootView, mainWebView);
    }
    // Reached only when mainWebView is absent; the message then ends with
    // "com.drarolix.takagor:id/mainWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

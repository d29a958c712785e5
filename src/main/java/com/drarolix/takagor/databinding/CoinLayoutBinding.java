/*
 * Binds the coin_layout layout, a RelativeLayout root holding a LinearLayout and two text views,
 * so callers can update those texts directly. inflate inflates the layout detached, adds it to the
 * parent only if asked, and passes it to bind. bind looks up the three ids in order and fails on
 * the first one absent.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class CoinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lldollar;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so bind is the only creator and all three fields are non-null.
   */
  private CoinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lldollar,
      @NonNull TextView tvDollar, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.lldollar = lldollar;
    this.tvDollar = tvDollar;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the new root rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.lldollar;
      LinearLayout lldollar = ViewBindings.findChildViewById(rootView, id);
      if (lldollar == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new CoinLayoutBinding((RelativeLayout) rootView, lldollar, tvDollar, tvPoint);
    }
    // Reached only after a break; id is the first of lldollar, tv_dollar and tv_point, in that
    // order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

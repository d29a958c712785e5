/*
 * Maps the activity_math_quiz1 layout to a RelativeLayout root plus eight typed child fields,
 * covering an EditText, a Button, text views, a LinearLayout and a Toolbar. inflate builds the
 * view tree and defers to bind. bind tries each id in a fixed sequence, stops at the first one it
 * cannot find, and reports it through a NullPointerException. When every lookup succeeds, it casts
 * the root and builds the instance.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityMathQuiz1Binding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout, returned by getRoot for the caller to display.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name coungter matches the id in the layout exactly; renaming either side breaks the lookup
   * in bind.
   */
  @NonNull
  public final LinearLayout coungter;

  @NonNull
  public final EditText inputid;

  @NonNull
  public final TextView math1;

  @NonNull
  public final TextView math2;

  @NonNull
  public final Button submitid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMathcount;

  @NonNull
  public final TextView tvNotice;

  /**
   * Reachable only through bind, which guarantees each argument was found under rootView.
   */
  private ActivityMathQuiz1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout coungter, @NonNull EditText inputid, @NonNull TextView math1,
      @NonNull TextView math2, @NonNull Button submitid, @NonNull Toolbar toolbar,
      @NonNull TextView tvMathcount, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.coungter = coungter;
    this.inputid = inputid;
    this.math1 = math1;
    this.math2 = math2;
    this.submitid = submitid;
    this.toolbar = toolbar;
    this.tvMathcount = tvMathcount;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathQuiz1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathQuiz1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; adding the root to it is done below
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_math_quiz1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathQuiz1Binding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      // Order of checks: coungter, inputid, math1, math2, submitid, toolbar, tv_mathcount,
      // tv_notice; the earliest absent one is the one reported.
      id = R.id.coungter;
      LinearLayout coungter = ViewBindings.findChildViewById(rootView, id);
      if (coungter == null) {
        break missingId;
      }

      id = R.id.inputid;
      EditText inputid = ViewBindings.findChildViewById(rootView, id);
      if (inputid == null) {
        break missingId;
      }

      id = R.id.math1;
      TextView math1 = ViewBindings.findChildViewById(rootView, id);
      if (math1 == null) {
        break missingId;
      }

      id = R.id.math2;
      TextView math2 = ViewBindings.findChildViewById(rootView, id);
      if (math2 == null) {
        break missingId;
      }

      id = R.id.submitid;
      Button submitid = ViewBindings.findChildViewById(rootView, id);
      if (submitid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mathcount;
      TextView tvMathcount = ViewBindings.findChildViewById(rootView, id);
      if (tvMathcount == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a mismatched root type passes all eight
      // lookups and then fails with a ClassCastException.
      return new ActivityMathQuiz1Binding((RelativeLayout) rootView, coungter, inputid, math1, math2,
          submitid, toolbar, tvMathcount, tvNotice);
    }
    // For example, if inputid and submitid are both missing, the lookup of inputid breaks first,
    // so id holds R.id.inputid and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_quiz layout and collects thirteen of its descendant views, plus the root,
 * into one object with a final public field per view. Both inflate overloads pass the fresh root
 * to bind, and bind can also be called on a view the caller already holds. bind looks each id up
 * in field order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout coungter;

  @NonNull
  public final LinearLayout lyt003;

  @NonNull
  public final LinearLayout quizBox1;

  @NonNull
  public final LinearLayout quizBox2;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvQuizcount;

  @NonNull
  public final TextView tvoption1;

  @NonNull
  public final TextView tvoption2;

  @NonNull
  public final TextView tvoption3;

  @NonNull
  public final TextView tvoption4;

  @NonNull
  public final TextView tvquestion;

  /**
   * Private so that instances come only from bind, after every view has been found; each argument
   * is stored as is.
   */
  private ActivityQuizBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout coungter,
      @NonNull LinearLayout lyt003, @NonNull LinearLayout quizBox1,
      @NonNull LinearLayout quizBox2, @NonNull TextView timer, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotice, @NonNull TextView tvQuizcount, @NonNull TextView tvoption1,
      @NonNull TextView tvoption2, @NonNull TextView tvoption3, @NonNull TextView tvoption4,
      @NonNull TextView tvquestion) {
    this.rootView = rootView;
    this.coungter = coungter;
    this.lyt003 = lyt003;
    this.quizBox1 = quizBox1;
    this.quizBox2 = quizBox2;
    this.timer = timer;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
    this.tvQuizcount = tvQuizcount;
    this.tvoption1 = tvoption1;
    this.tvoption2 = tvoption2;
    this.tvoption3 = tvoption3;
    this.tvoption4 = tvoption4;
    this.tvquestion = tvquestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding whose root is not attached to any container.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed so the inflater can give the root layout params from it.
    // Attaching is left false so that inflate returns the layout's own root rather than the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order. With both timer and tvquestion absent, the message names timer,
    // the fifth id checked, and never tvquestion, the thirteenth.
    missingId: {
      id = R.id.coungter;
      LinearLayout coungter = ViewBindings.findChildViewById(rootView, id);
      if (coungter == null) {
        break missingId;
      }

      id = R.id.lyt003;
      LinearLayout lyt003 = ViewBindings.findChildViewById(rootView, id);
      if (lyt003 == null) {
        break missingId;
      }

      id = R.id.quizBox1;
      LinearLayout quizBox1 = ViewBindings.findChildViewById(rootView, id);
      if (quizBox1 == null) {
        break missingId;
      }

      id = R.id.quizBox2;
      LinearLayout quizBox2 = ViewBindings.findChildViewById(rootView, id);
      if (quizBox2 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_quizcount;
      TextView tvQuizcount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizcount == null) {
        break missingId;
      }

      id = R.id.tvoption1;
      TextView tvoption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvoption1 == null) {
        break missingId;
      }

      id = R.id.tvoption2;
      TextView tvoption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvoption2 == null) {
        break missingId;
      }

      id = R.id.tvoption3;
      TextView tvoption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvoption3 == null) {
        break missingId;
      }

      id = R.id.tvoption4;
      TextView tvoption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvoption4 == null) {
        break missingId;
      }

      id = R.id.tvquestion;
      TextView tvquestion = ViewBindings.findChildViewById(rootView, id);
      if (tvquestion == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ActivityQuizBinding((RelativeLayout) rootView, coungter, lyt003, quizBox1,
          quizBox2, timer, toolbar, tvNotice, tvQuizcount, tvoption1, tvoption2, tvoption3,
          tvoption4, tvquestion);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

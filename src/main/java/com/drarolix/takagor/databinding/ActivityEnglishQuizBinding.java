/*
 * Holds references to the thirteen required views of the activity_english_quiz layout. Its fields
 * match ActivityBanglaQuizBinding, but it inflates a different layout, and the two classes share
 * no type beyond ViewBinding. inflate passes the new root to bind, which looks each child up by id
 * and throws on the first one absent. Otherwise bind builds the binding, and getRoot returns the
 * RelativeLayout root.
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

/**
 * Only bind can construct an instance, and every reference is fixed from then on.
 */
public final class ActivityEnglishQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must exist in the layout as a LinearLayout; bind rejects the layout if this id is absent.
   */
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
   * Arguments arrive in the same alphabetical id order that bind uses.
   */
  private ActivityEnglishQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout coungter, @NonNull LinearLayout lyt003, @NonNull LinearLayout quizBox1,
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

  @NonNull
  public static ActivityEnglishQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new view rather than the parent. addView then
    // attaches it when attachToParent asks for that.
    View root = inflater.inflate(R.layout.activity_english_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishQuizBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // A null lookup jumps past the return with id holding the failing id, so the thrown message
    // names exactly the first view missing.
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

      // Throws ClassCastException if the root element of activity_english_quiz is not a
      // RelativeLayout.
      return new ActivityEnglishQuizBinding((RelativeLayout) rootView, coungter, lyt003, quizBox1,
          quizBox2, timer, toolbar, tvNotice, tvQuizcount, tvoption1, tvoption2, tvoption3,
          tvoption4, tvquestion);
    }
    // getResourceName turns the failing id into package:type/name form. For instance, a missing
    // tvquestion is reported with :id/tvquestion after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

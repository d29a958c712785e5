/*
 * Wraps one inflated content_main tree and exposes its 27 required children as final fields. The
 * two inflate overloads create the tree and delegate to bind, which alone calls the private
 * constructor. bind checks every child id in a fixed order and throws on the first one absent, so
 * a returned binding always has every field set and never changes them. Compared with
 * ContentMain2Binding, it also requires banglaQuiz, englishQuiz, leaderboard, mathQuiz and
 * tvVisitViewAll. The root must be a LinearLayout.
 */
package com.drarolix.takagor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarolix.takagor.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout article;

  @NonNull
  public final LinearLayout banglaQuiz;

  @NonNull
  public final LinearLayout codenin;

  /**
   * Must be a CardView or a subclass in the layout, since bind assigns the lookup result to this
   * type and a mismatch raises a ClassCastException.
   */
  @NonNull
  public final CardView cvLetter;

  @NonNull
  public final LinearLayout englishQuiz;

  @NonNull
  public final LinearLayout extravideo;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LinearLayout game;

  @NonNull
  public final LinearLayout howtowork;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout leaderboard;

  @NonNull
  public final TextView letter;

  /**
   * mathQuiz and mathquiz are two distinct resource ids that differ only in letter case. Each gets
   * its own lookup in bind, and both must be present.
   */
  @NonNull
  public final LinearLayout mathQuiz;

  @NonNull
  public final LinearLayout mathquiz;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout refer;

  @NonNull
  public final LinearLayout spin;

  @NonNull
  public final LinearLayout telegram;

  /**
   * The androidx appcompat Toolbar class, so the layout must declare that class rather than
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvDollarinword;

  @NonNull
  public final TextView tvNotice;

  /**
   * A TextView required by bind, like every other field. A layout without tvVisitViewAll fails to
   * bind, even if everything else is present.
   */
  @NonNull
  public final TextView tvVisitViewAll;

  @NonNull
  public final LinearLayout watchads;

  @NonNull
  public final LinearLayout withdraw;

  /**
   * Private, reached only from bind. The 27 arguments are positional and many share the
   * LinearLayout type, so reordering parameters without matching the call in bind would silently
   * bind fields to the wrong views.
   */
  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout article,
      @NonNull LinearLayout banglaQuiz, @NonNull LinearLayout codenin, @NonNull CardView cvLetter,
      @NonNull LinearLayout englishQuiz, @NonNull LinearLayout extravideo,
      @NonNull LinearLayout follow, @NonNull LinearLayout game, @NonNull LinearLayout howtowork,
      @NonNull ImageView ivNotice, @NonNull ImageView ivProfile, @NonNull LinearLayout leaderboard,
      @NonNull TextView letter, @NonNull LinearLayout mathQuiz, @NonNull LinearLayout mathquiz,
      @NonNull ImageView menu, @NonNull LinearLayout refer, @NonNull LinearLayout spin,
      @NonNull LinearLayout telegram, @NonNull Toolbar toolbarMain, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvDollar, @NonNull TextView tvDollarinword, @NonNull TextView tvNotice,
      @NonNull TextView tvVisitViewAll, @NonNull LinearLayout watchads,
      @NonNull LinearLayout withdraw) {
    this.rootView = rootView;
    this.article = article;
    this.banglaQuiz = banglaQuiz;
    this.codenin = codenin;
    this.cvLetter = cvLetter;
    this.englishQuiz = englishQuiz;
    this.extravideo = extravideo;
    this.follow = follow;
    this.game = game;
    this.howtowork = howtowork;
    this.ivNotice = ivNotice;
    this.ivProfile = ivProfile;
    this.leaderboard = leaderboard;
    this.letter = letter;
    this.mathQuiz = mathQuiz;
    this.mathquiz = mathquiz;
    this.menu = menu;
    this.refer = refer;
    this.spin = spin;
    this.telegram = telegram;
    this.toolbarMain = toolbarMain;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDollar = tvDollar;
    this.tvDollarinword = tvDollarinword;
    this.tvNotice = tvNotice;
    this.tvVisitViewAll = tvVisitViewAll;
    this.watchads = watchads;
    this.withdraw = withdraw;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout width and height attributes are not
   * applied until the view is placed in a container.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, because attachment is always false
    // here. The method attaches the view itself when attachToParent is true, which requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached. The lookups search below root, so the result does
    // not depend on attachment.
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each lookup, so after a break it identifies the failing view. Checks
    // run in the order shown: with a layout missing both mathQuiz and withdraw, the exception
    // names mathQuiz.
    missingId: {
      id = R.id.article;
      // findChildViewById yields null when no child of rootView carries this id. The local's
      // declared type sets the cast, so a view of the wrong class under this id throws a
      // ClassCastException instead of being reported as missing.
      LinearLayout article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.banglaQuiz;
      LinearLayout banglaQuiz = ViewBindings.findChildViewById(rootView, id);
      if (banglaQuiz == null) {
        break missingId;
      }

      id = R.id.codenin;
      LinearLayout codenin = ViewBindings.findChildViewById(rootView, id);
      if (codenin == null) {
        break missingId;
      }

      id = R.id.cvLetter;
      CardView cvLetter = ViewBindings.findChildViewById(rootView, id);
      if (cvLetter == null) {
        break missingId;
      }

      id = R.id.englishQuiz;
      LinearLayout englishQuiz = ViewBindings.findChildViewById(rootView, id);
      if (englishQuiz == null) {
        break missingId;
      }

      id = R.id.extravideo;
      LinearLayout extravideo = ViewBindings.findChildViewById(rootView, id);
      if (extravideo == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.game;
      LinearLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.howtowork;
      LinearLayout howtowork = ViewBindings.findChildViewById(rootView, id);
      if (howtowork == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      LinearLayout leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      // A layout that defines only the lower-case mathquiz id still fails at this step, because
      // the two ids are separate resources.
      id = R.id.mathQuiz;
      LinearLayout mathQuiz = ViewBindings.findChildViewById(rootView, id);
      if (mathQuiz == null) {
        break missingId;
      }

      id = R.id.mathquiz;
      LinearLayout mathquiz = ViewBindings.findChildViewById(rootView, id);
      if (mathquiz == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.refer;
      LinearLayout refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.spin;
      LinearLayout spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.telegram;
      LinearLayout telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_dollarinword;
      TextView tvDollarinword = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarinword == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvVisitViewAll;
      TextView tvVisitViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitViewAll == null) {
        break missingId;
      }

      id = R.id.watchads;
      LinearLayout watchads = ViewBindings.findChildViewById(rootView, id);
      if (watchads == null) {
        break missingId;
      }

      id = R.id.withdraw;
      LinearLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found. A root of another class
      // fails with a ClassCastException here rather than earlier.
      return new ContentMainBinding((LinearLayout) rootView, article, banglaQuiz, codenin, cvLetter,
          englishQuiz, extravideo, follow, game, howtowork, ivNotice, ivProfile, leaderboard,
          letter, mathQuiz, mathquiz, menu, refer, spin, telegram, toolbarMain, tvBalanceTitle,
          tvDollar, tvDollarinword, tvNotice, tvVisitViewAll, watchads, withdraw);
    }
    // Converts the numeric id to its full resource name, e.g.
    // "com.drarolix.takagor:id/tvVisitViewAll", so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception, so bind never returns null or a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

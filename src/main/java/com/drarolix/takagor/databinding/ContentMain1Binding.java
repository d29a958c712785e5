/*
 * Binds the content_main1 layout, a LinearLayout root with a toolbar, balance, name and notice
 * text views, profile, menu and notice images, a card, and eleven LinearLayout entries such as
 * withdraw, spin and watchads. Both inflate overloads inflate the layout detached, attach it to
 * the parent only on request, and pass the root to bind. bind looks up all twenty-two ids in a
 * fixed order and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException with the resource name of the first missing view. The fields are final, so
 * a binding always refers to the views of the one root it was built from.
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

public final class ContentMain1Binding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, and getRoot returns it so a caller can
   * place the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eleven of the public fields are LinearLayout containers; the rest are images, text views, a
   * card and a toolbar. Each is the live view object, not a copy, so listeners and text set on
   * them act on the displayed layout.
   */
  @NonNull
  public final LinearLayout article;

  @NonNull
  public final LinearLayout codenin;

  @NonNull
  public final CardView cvLetter;

  @NonNull
  public final LinearLayout extraincome;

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
  public final ImageView ivRefer;

  @NonNull
  public final TextView letter;

  @NonNull
  public final LinearLayout mathquiz;

  /**
   * menu is an ImageView; its type comes from the assignment in bind, and a view of another class
   * under that id would fail there with ClassCastException.
   */
  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout spin;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final LinearLayout watchads;

  @NonNull
  public final LinearLayout withdraw;

  /**
   * Takes the root and all twenty-two children in the same order bind finds them; it is private so
   * that no instance exists with a null field.
   */
  private ContentMain1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout article,
      @NonNull LinearLayout codenin, @NonNull CardView cvLetter, @NonNull LinearLayout extraincome,
      @NonNull LinearLayout extravideo, @NonNull LinearLayout follow,
      @NonNull LinearLayout game, @NonNull LinearLayout howtowork, @NonNull ImageView ivNotice,
      @NonNull ImageView ivProfile, @NonNull ImageView ivRefer, @NonNull TextView letter,
      @NonNull LinearLayout mathquiz, @NonNull ImageView menu, @NonNull LinearLayout spin,
      @NonNull Toolbar toolbarMain, @NonNull TextView tvBalanceTitle, @NonNull TextView tvDollar,
      @NonNull TextView tvName, @NonNull TextView tvNotice, @NonNull LinearLayout watchads,
      @NonNull LinearLayout withdraw) {
    this.rootView = rootView;
    this.article = article;
    this.codenin = codenin;
    this.cvLetter = cvLetter;
    this.extraincome = extraincome;
    this.extravideo = extravideo;
    this.follow = follow;
    this.game = game;
    this.howtowork = howtowork;
    this.ivNotice = ivNotice;
    this.ivProfile = ivProfile;
    this.ivRefer = ivRefer;
    this.letter = letter;
    this.mathquiz = mathquiz;
    this.menu = menu;
    this.spin = spin;
    this.toolbarMain = toolbarMain;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDollar = tvDollar;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.watchads = watchads;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that the returned view, and so the view bind searches and casts, is
    // the new root; passing the parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.content_main1, parent, false);
    // If the flag is true the parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMain1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The checks run in a fixed order and only the first missing id is reported. If both menu and
    // withdraw were absent, the message would name menu, because menu is checked fourteenth and
    // withdraw last.
    missingId: {
      id = R.id.article;
      LinearLayout article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.codenin;
      LinearLayout codenin = ViewBindings.findChildViewById(rootView, id);
      if (codenin == null) {
        break missingId;
      }

      // The looked-up ids must match the layout exactly. cvLetter, ivRefer and tvBalanceTitle keep
      // camel case while iv_profile and tv_name use underscores, and only the field names are
      // uniformly camel case.
      id = R.id.cvLetter;
      CardView cvLetter = ViewBindings.findChildViewById(rootView, id);
      if (cvLetter == null) {
        break missingId;
      }

      id = R.id.extraincome;
      LinearLayout extraincome = ViewBindings.findChildViewById(rootView, id);
      if (extraincome == null) {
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

      id = R.id.ivRefer;
      ImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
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

      id = R.id.spin;
      LinearLayout spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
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

      // Reached only after all twenty-two lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException even though every child was found.
      return new ContentMain1Binding((LinearLayout) rootView, article, codenin, cvLetter,
          extraincome, extravideo, follow, game, howtowork, ivNotice, ivProfile, ivRefer, letter,
          mathquiz, menu, spin, toolbarMain, tvBalanceTitle, tvDollar, tvName, tvNotice, watchads,
          withdraw);
    }
    // id still holds the value from the step that broke out, so getResourceName yields that view's
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

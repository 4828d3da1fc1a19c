/*
 * Binds the ludo_dialog_rule layout with plain view binding, holding the root LinearLayout and 18
 * child views as final fields. inflate always inflates without attaching, then adds the view to
 * the parent itself when asked, and both paths end in bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every child is found. The first missing child stops
 * the search and raises an exception that names its id.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.CommonTitleBar;

public final class LudoDialogRuleBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a root of any other type fails with ClassCastException, and only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final AppCompatImageView imageViewDiceIcon;

  @NonNull
  public final AppCompatImageView imageViewMagnetIcon;

  @NonNull
  public final AppCompatImageView ivBomb;

  @NonNull
  public final ImageView ivClassic;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final AppCompatTextView textViewBombDesc;

  @NonNull
  public final AppCompatTextView textViewBombTitle;

  @NonNull
  public final AppCompatTextView textViewDiceDesc;

  @NonNull
  public final AppCompatTextView textViewDiceTitle;

  @NonNull
  public final AppCompatTextView textViewMagnetDesc;

  @NonNull
  public final AppCompatTextView textViewMagnetTitle;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvClassic;

  @NonNull
  public final AppCompatTextView tvGameProps;

  @NonNull
  public final TextView tvQuick;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * every field is therefore non-null.
   */
  private LudoDialogRuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull View div1, @NonNull View div2,
      @NonNull AppCompatImageView imageViewDiceIcon, @NonNull AppCompatImageView imageViewMagnetIcon,
      @NonNull AppCompatImageView ivBomb, @NonNull ImageView ivClassic, @NonNull ImageView ivQuick,
      @NonNull AppCompatTextView textViewBombDesc, @NonNull AppCompatTextView textViewBombTitle,
      @NonNull AppCompatTextView textViewDiceDesc, @NonNull AppCompatTextView textViewDiceTitle,
      @NonNull AppCompatTextView textViewMagnetDesc, @NonNull AppCompatTextView textViewMagnetTitle,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvClassic,
      @NonNull AppCompatTextView tvGameProps, @NonNull TextView tvQuick) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.div1 = div1;
    this.div2 = div2;
    this.imageViewDiceIcon = imageViewDiceIcon;
    this.imageViewMagnetIcon = imageViewMagnetIcon;
    this.ivBomb = ivBomb;
    this.ivClassic = ivClassic;
    this.ivQuick = ivQuick;
    this.textViewBombDesc = textViewBombDesc;
    this.textViewBombTitle = textViewBombTitle;
    this.textViewDiceDesc = textViewDiceDesc;
    this.textViewDiceTitle = textViewDiceTitle;
    this.textViewMagnetDesc = textViewMagnetDesc;
    this.textViewMagnetTitle = textViewMagnetTitle;
    this.titleBar = titleBar;
    this.tvClassic = tvClassic;
    this.tvGameProps = tvGameProps;
    this.tvQuick = tvQuick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LudoDialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoDialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // rather than the parent. When parent is non-null, it still supplies the layout params.
    View root = inflater.inflate(SudResourceIds.layout.ludo_dialog_rule, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LudoDialogRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a break leaves id holding the first view that was not found. Only full
    // success reaches the return inside the block.
    missingId: {
      id = SudResourceIds.id.appCompatTextView;
      // findChildViewById searches below rootView and returns a generic type. A view that has this
      // id but an incompatible class therefore throws ClassCastException here rather than being
      // reported as missing.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // Ids are checked in this order, so when several views are missing only the first is
      // reported. For example, with both div_2 and ivBomb absent, the message names div_2.
      id = SudResourceIds.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = SudResourceIds.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = SudResourceIds.id.imageView_dice_icon;
      AppCompatImageView imageViewDiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiceIcon == null) {
        break missingId;
      }

      id = SudResourceIds.id.imageView_magnet_icon;
      AppCompatImageView imageViewMagnetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMagnetIcon == null) {
        break missingId;
      }

      id = SudResourceIds.id.ivBomb;
      AppCompatImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      id = SudResourceIds.id.ivClassic;
      // ivClassic and ivQuick are typed only as ImageView, so any ImageView subclass in the layout
      // satisfies them.
      ImageView ivClassic = ViewBindings.findChildViewById(rootView, id);
      if (ivClassic == null) {
        break missingId;
      }

      id = SudResourceIds.id.ivQuick;
      ImageView ivQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuick == null) {
        break missingId;
      }

      id = SudResourceIds.id.textView_bomb_desc;
      AppCompatTextView textViewBombDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewBombDesc == null) {
        break missingId;
      }

      id = SudResourceIds.id.textView_bomb_title;
      AppCompatTextView textViewBombTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBombTitle == null) {
        break missingId;
      }

      id = SudResourceIds.id.textView_dice_desc;
      AppCompatTextView textViewDiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiceDesc == null) {
        break missingId;
      }

      id = SudResourceIds.id.textView_dice_title;
      AppCompatTextView textViewDiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiceTitle == null) {
        break missingId;
      }

      id = SudResourceIds.id.textView_magnet_desc;
      AppCompatTextView textViewMagnetDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagnetDesc == null) {
        break missingId;
      }

      id = SudResourceIds.id.textView_magnet_title;
      AppCompatTextView textViewMagnetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagnetTitle == null) {
        break missingId;
      }

      id = SudResourceIds.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = SudResourceIds.id.tvClassic;
      // tvClassic and tvQuick are plain TextView fields, unlike the AppCompatTextView lookups
      // around them.
      TextView tvClassic = ViewBindings.findChildViewById(rootView, id);
      if (tvClassic == null) {
        break missingId;
      }

      id = SudResourceIds.id.tvGameProps;
      AppCompatTextView tvGameProps = ViewBindings.findChildViewById(rootView, id);
      if (tvGameProps == null) {
        break missingId;
      }

      id = SudResourceIds.id.tvQuick;
      TextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the cast here is what requires rootView to be a
      // LinearLayout.
      return new LudoDialogRuleBinding((LinearLayout) rootView, appCompatTextView, div1, div2,
          imageViewDiceIcon, imageViewMagnetIcon, ivBomb, ivClassic, ivQuick, textViewBombDesc,
          textViewBombTitle, textViewDiceDesc, textViewDiceTitle, textViewMagnetDesc,
          textViewMagnetTitle, titleBar, tvClassic, tvGameProps, tvQuick);
    }
    // Turns the last recorded id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so callers
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

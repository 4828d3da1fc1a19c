/*
 * Gives typed, final access to seventeen views from the view_main_tab_layout resource so callers
 * skip repeated id lookups. inflate puts the layout directly into a caller-supplied parent and
 * then calls bind on that same parent, so the parent itself becomes the root. bind finds every
 * required view by id in a fixed order and builds the binding only when all are present. The first
 * absent id ends the search with a NullPointerException naming that resource. Fields are set once
 * in the private constructor and never change.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewMainTabLayoutBinding implements ViewBinding {
  /**
   * Whatever view bind received. Through inflate this is the caller's parent rather than a view
   * created from the layout, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SVGAImageView animGameIcon;

  @NonNull
  public final SVGAImageView animHomeIcon;

  @NonNull
  public final SVGAImageView animMeIcon;

  @NonNull
  public final SVGAImageView animMessageIcon;

  @NonNull
  public final AppCompatImageView imgGameIcon;

  @NonNull
  public final AppCompatImageView imgHomeIcon;

  @NonNull
  public final AppCompatImageView imgMeIcon;

  @NonNull
  public final AppCompatImageView imgMessageIcon;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView labels below; the lookup in bind
   * casts to this type.
   */
  @NonNull
  public final TextView messageUnReadCount;

  @NonNull
  public final RelativeLayout tabGameLayout;

  @NonNull
  public final RelativeLayout tabHomeLayout;

  @NonNull
  public final RelativeLayout tabMeLayout;

  @NonNull
  public final RelativeLayout tabMessageLayout;

  @NonNull
  public final AppCompatTextView tvGame;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMe;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Private, so instances come only from bind after all seventeen lookups have succeeded, which is
   * why every field can be non-null.
   */
  private ViewMainTabLayoutBinding(@NonNull View rootView, @NonNull SVGAImageView animGameIcon,
      @NonNull SVGAImageView animHomeIcon, @NonNull SVGAImageView animMeIcon,
      @NonNull SVGAImageView animMessageIcon, @NonNull AppCompatImageView imgGameIcon,
      @NonNull AppCompatImageView imgHomeIcon, @NonNull AppCompatImageView imgMeIcon,
      @NonNull AppCompatImageView imgMessageIcon, @NonNull TextView messageUnReadCount,
      @NonNull RelativeLayout tabGameLayout, @NonNull RelativeLayout tabHomeLayout,
      @NonNull RelativeLayout tabMeLayout, @NonNull RelativeLayout tabMessageLayout,
      @NonNull AppCompatTextView tvGame, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvMe, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.animGameIcon = animGameIcon;
    this.animHomeIcon = animHomeIcon;
    this.animMeIcon = animMeIcon;
    this.animMessageIcon = animMessageIcon;
    this.imgGameIcon = imgGameIcon;
    this.imgHomeIcon = imgHomeIcon;
    this.imgMeIcon = imgMeIcon;
    this.imgMessageIcon = imgMessageIcon;
    this.messageUnReadCount = messageUnReadCount;
    this.tabGameLayout = tabGameLayout;
    this.tabHomeLayout = tabHomeLayout;
    this.tabMeLayout = tabMeLayout;
    this.tabMessageLayout = tabMessageLayout;
    this.tvGame = tvGame;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds that same parent. The layout's views are always attached, since
   * this overload has no attach flag.
   */
  @NonNull
  public static ViewMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate adds the inflated views to
    // parent at once.
    inflater.inflate(AppResources.layout.view_main_tab_layout, parent);
    // Lookups then run against parent, which now contains the freshly inflated views.
    return bind(parent);
  }

  /**
   * Requires rootView to hold all seventeen ids. It creates no views itself and only finds
   * existing ones.
   */
  @NonNull
  public static ViewMainTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The success path returns inside the block, so the code after it runs only after a break.
    missingId: {
      // id is set before each lookup so that a break carries it. For example, if animGameIcon is
      // found but animHomeIcon is not, the break at the second check leaves id equal to
      // AppResources.id.animHomeIcon.
      id = AppResources.id.animGameIcon;
      // findChildViewById returns null for an absent id. The assignment casts to the field type,
      // so a view of another class under that id throws ClassCastException rather than being
      // reported as missing.
      SVGAImageView animGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (animGameIcon == null) {
        break missingId;
      }

      id = AppResources.id.animHomeIcon;
      SVGAImageView animHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (animHomeIcon == null) {
        break missingId;
      }

      id = AppResources.id.animMeIcon;
      SVGAImageView animMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (animMeIcon == null) {
        break missingId;
      }

      id = AppResources.id.animMessageIcon;
      SVGAImageView animMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (animMessageIcon == null) {
        break missingId;
      }

      id = AppResources.id.imgGameIcon;
      AppCompatImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = AppResources.id.imgHomeIcon;
      AppCompatImageView imgHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeIcon == null) {
        break missingId;
      }

      id = AppResources.id.imgMeIcon;
      AppCompatImageView imgMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMeIcon == null) {
        break missingId;
      }

      id = AppResources.id.imgMessageIcon;
      AppCompatImageView imgMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageIcon == null) {
        break missingId;
      }

      id = AppResources.id.messageUnReadCount;
      TextView messageUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (messageUnReadCount == null) {
        break missingId;
      }

      id = AppResources.id.tabGameLayout;
      RelativeLayout tabGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabGameLayout == null) {
        break missingId;
      }

      id = AppResources.id.tabHomeLayout;
      RelativeLayout tabHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeLayout == null) {
        break missingId;
      }

      id = AppResources.id.tabMeLayout;
      RelativeLayout tabMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMeLayout == null) {
        break missingId;
      }

      id = AppResources.id.tabMessageLayout;
      RelativeLayout tabMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvGame;
      AppCompatTextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = AppResources.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = AppResources.id.tvMe;
      AppCompatTextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = AppResources.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; arguments follow the constructor's
      // parameter order.
      return new ViewMainTabLayoutBinding(rootView, animGameIcon, animHomeIcon, animMeIcon,
          animMessageIcon, imgGameIcon, imgHomeIcon, imgMeIcon, imgMessageIcon, messageUnReadCount,
          tabGameLayout, tabHomeLayout, tabMeLayout, tabMessageLayout, tvGame, tvHome, tvMe,
          tvMessage);
    }
    // getResourceName yields the full name in package:type/entry form, so the message for the
    // example above ends in id/animHomeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

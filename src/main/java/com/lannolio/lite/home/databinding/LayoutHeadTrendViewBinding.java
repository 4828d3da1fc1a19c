/*
 * Holds typed references to fifteen views of an inflated header layout, so callers can reach them
 * without further lookups. The public inflate overloads all end in bind, and only bind calls the
 * private constructor, after it has checked that every required child exists. The one-argument
 * inflate passes no parent and no attachment to the three-argument one. That method inflates the
 * layout, attaches it to the parent if asked, and hands the root to bind. Once built, the object
 * only holds its final references and has no other state.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutHeadTrendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityEntry;

  @NonNull
  public final ConstraintLayout clFamilyEntry;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clWealthEntry;

  @NonNull
  public final AppCompatImageView ivActivityEntryIcon;

  @NonNull
  public final AppCompatImageView ivCharmEntryIcon;

  @NonNull
  public final ImageView ivRoomActivityAvatar;

  @NonNull
  public final ConstraintLayout ivRoomActivityBg;

  @NonNull
  public final AppCompatImageView ivWealthEntryIcon;

  @NonNull
  public final BannerViewPager rankWealthyBanner;

  @NonNull
  public final AppCompatTextView tvActivityEntryTitle;

  @NonNull
  public final AppCompatTextView tvCharmEntryTitle;

  @NonNull
  public final AppCompatTextView tvMyFamilyName;

  @NonNull
  public final AppCompatTextView tvMyFamilyTitle;

  @NonNull
  public final AppCompatTextView tvWealthEntryTitle;

  /**
   * Only bind calls this constructor, and it has already rejected any null view. The constructor
   * therefore stores each reference as given, without checks of its own.
   */
  private LayoutHeadTrendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityEntry, @NonNull ConstraintLayout clFamilyEntry,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clWealthEntry,
      @NonNull AppCompatImageView ivActivityEntryIcon,
      @NonNull AppCompatImageView ivCharmEntryIcon, @NonNull ImageView ivRoomActivityAvatar,
      @NonNull ConstraintLayout ivRoomActivityBg,
      @NonNull AppCompatImageView ivWealthEntryIcon, @NonNull BannerViewPager rankWealthyBanner,
      @NonNull AppCompatTextView tvActivityEntryTitle,
      @NonNull AppCompatTextView tvCharmEntryTitle, @NonNull AppCompatTextView tvMyFamilyName,
      @NonNull AppCompatTextView tvMyFamilyTitle, @NonNull AppCompatTextView tvWealthEntryTitle) {
    this.rootView = rootView;
    this.clActivityEntry = clActivityEntry;
    this.clFamilyEntry = clFamilyEntry;
    this.clHead = clHead;
    this.clWealthEntry = clWealthEntry;
    this.ivActivityEntryIcon = ivActivityEntryIcon;
    this.ivCharmEntryIcon = ivCharmEntryIcon;
    this.ivRoomActivityAvatar = ivRoomActivityAvatar;
    this.ivRoomActivityBg = ivRoomActivityBg;
    this.ivWealthEntryIcon = ivWealthEntryIcon;
    this.rankWealthyBanner = rankWealthyBanner;
    this.tvActivityEntryTitle = tvActivityEntryTitle;
    this.tvCharmEntryTitle = tvCharmEntryTitle;
    this.tvMyFamilyName = tvMyFamilyName;
    this.tvMyFamilyTitle = tvMyFamilyTitle;
    this.tvWealthEntryTitle = tvWealthEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which is also exposed as clHead.
    return rootView;
  }

  @NonNull
  public static LayoutHeadTrendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadTrendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root rather than
    // the parent. The parent is used only for layout params. Attaching is done by hand afterwards,
    // so bind still receives the layout root.
    View root = inflater.inflate(AppResources.layout.layout_head_trend_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binds the layout root whether or not it was attached, so the result is the same in both
    // cases.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, since it is cast twice below, and it must
   * contain every listed ID. The lookups stop at the first view that cannot be found, so only that
   * one is reported. For example, if clFamilyEntry cannot be found, id still holds its ID when the
   * block is left, and the exception names that resource.
   */
  @NonNull
  public static LayoutHeadTrendViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that
      // failed.
      id = AppResources.id.clActivityEntry;
      ConstraintLayout clActivityEntry = ViewBindings.findChildViewById(rootView, id);
      if (clActivityEntry == null) {
        break missingId;
      }

      id = AppResources.id.clFamilyEntry;
      ConstraintLayout clFamilyEntry = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyEntry == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup, so id is not updated here. A root of any
      // other type throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = AppResources.id.clWealthEntry;
      ConstraintLayout clWealthEntry = ViewBindings.findChildViewById(rootView, id);
      if (clWealthEntry == null) {
        break missingId;
      }

      id = AppResources.id.ivActivityEntryIcon;
      AppCompatImageView ivActivityEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityEntryIcon == null) {
        break missingId;
      }

      id = AppResources.id.ivCharmEntryIcon;
      AppCompatImageView ivCharmEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmEntryIcon == null) {
        break missingId;
      }

      id = AppResources.id.ivRoomActivityAvatar;
      ImageView ivRoomActivityAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomActivityAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ivRoomActivityBg;
      ConstraintLayout ivRoomActivityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomActivityBg == null) {
        break missingId;
      }

      id = AppResources.id.ivWealthEntryIcon;
      AppCompatImageView ivWealthEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthEntryIcon == null) {
        break missingId;
      }

      id = AppResources.id.rankWealthyBanner;
      BannerViewPager rankWealthyBanner = ViewBindings.findChildViewById(rootView, id);
      if (rankWealthyBanner == null) {
        break missingId;
      }

      id = AppResources.id.tvActivityEntryTitle;
      AppCompatTextView tvActivityEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEntryTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvCharmEntryTitle;
      AppCompatTextView tvCharmEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmEntryTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvMyFamilyName;
      AppCompatTextView tvMyFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamilyName == null) {
        break missingId;
      }

      id = AppResources.id.tvMyFamilyTitle;
      AppCompatTextView tvMyFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamilyTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvWealthEntryTitle;
      AppCompatTextView tvWealthEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthEntryTitle == null) {
        break missingId;
      }

      return new LayoutHeadTrendViewBinding((ConstraintLayout) rootView, clActivityEntry,
          clFamilyEntry, clHead, clWealthEntry, ivActivityEntryIcon, ivCharmEntryIcon,
          ivRoomActivityAvatar, ivRoomActivityBg, ivWealthEntryIcon, rankWealthyBanner,
          tvActivityEntryTitle, tvCharmEntryTitle, tvMyFamilyName, tvMyFamilyTitle,
          tvWealthEntryTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

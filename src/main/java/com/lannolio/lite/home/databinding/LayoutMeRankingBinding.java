/*
 * Holds typed references to a ranking-row layout: avatar images, flag, gender and online icons, a
 * medal list, a shimmer container, index views and name and number texts. Callers use the
 * three-argument inflate, or the one-argument one, which passes no parent. That method inflates
 * the layout, attaches it by hand if requested, and passes the root to bind. bind resolves each
 * child by ID and builds the binding through the private constructor, or throws naming the first
 * view it cannot find. The result only holds final references.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.commom.view.GradientTextView;
import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.ShimmerLayout;

public final class LayoutMeRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatarCover;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView lvMedal;

  @NonNull
  public final ShimmerLayout shimmerLayoutMe;

  @NonNull
  public final AppCompatImageView topImageIndex;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final GradientTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Reached only from bind, which has already checked every view for null. The constructor stores
   * the references without further checks.
   */
  private LayoutMeRankingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avatarCover, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivOnline, @NonNull FrameLayout layoutItem,
      @NonNull LinearLayout llUserInfo, @NonNull RecyclerView lvMedal,
      @NonNull ShimmerLayout shimmerLayoutMe, @NonNull AppCompatImageView topImageIndex,
      @NonNull AppCompatTextView tvIndex, @NonNull GradientTextView tvName,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.avatarCover = avatarCover;
    this.ivAvatar = ivAvatar;
    this.ivCountryFlag = ivCountryFlag;
    this.ivGender = ivGender;
    this.ivOnline = ivOnline;
    this.layoutItem = layoutItem;
    this.llUserInfo = llUserInfo;
    this.lvMedal = lvMedal;
    this.shimmerLayoutMe = shimmerLayoutMe;
    this.topImageIndex = topImageIndex;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is deferred so that inflate returns
    // the layout root that bind expects, rather than the parent.
    View root = inflater.inflate(AppResources.layout.layout_me_ranking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout that contains all twelve looked-up IDs. The
   * search stops at the first view that cannot be found, so a layout lacking both ivGender and
   * tvName reports only ivGender, which is looked up first.
   */
  @NonNull
  public static LayoutMeRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // id is overwritten before every lookup so that the exception after a break names the view
      // that failed, not an earlier one.
      id = AppResources.id.avatarCover;
      AppCompatImageView avatarCover = ViewBindings.findChildViewById(rootView, id);
      if (avatarCover == null) {
        break missingId;
      }

      id = AppResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = AppResources.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = AppResources.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so id keeps the previous value. A non-FrameLayout
      // root fails here with ClassCastException.
      FrameLayout layoutItem = (FrameLayout) rootView;

      id = AppResources.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = AppResources.id.lvMedal;
      RecyclerView lvMedal = ViewBindings.findChildViewById(rootView, id);
      if (lvMedal == null) {
        break missingId;
      }

      id = AppResources.id.shimmerLayoutMe;
      ShimmerLayout shimmerLayoutMe = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutMe == null) {
        break missingId;
      }

      id = AppResources.id.topImageIndex;
      AppCompatImageView topImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (topImageIndex == null) {
        break missingId;
      }

      id = AppResources.id.tvIndex;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = AppResources.id.tvName;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as layoutItem.
      return new LayoutMeRankingBinding((FrameLayout) rootView, avatarCover, ivAvatar, ivCountryFlag,
          ivGender, ivOnline, layoutItem, llUserInfo, lvMedal, shimmerLayoutMe, topImageIndex,
          tvIndex, tvName, tvNumber);
    }
    // Converts the failing numeric ID into its resource name, so the NullPointerException message
    // identifies the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

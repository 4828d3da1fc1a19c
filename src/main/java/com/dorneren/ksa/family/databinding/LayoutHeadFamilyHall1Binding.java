/*
 * Binds the family hall header layout: a ConstraintLayout holding the user's family avatar with an
 * empty-state image, two ARImageView backgrounds, a ranking banner pager and three text views.
 * inflate creates the tree and may add it to a parent, then hands it to bind, which resolves all
 * eight children by id. The result is all or nothing: every view is found and stored in a final
 * field, or a NullPointerException names the first id missing from the layout. Afterwards callers
 * use the fields directly.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.ARImageView;
import com.lannolio.lite.view.FamilyAvatarView;
import com.dorneren.ksa.family.FamilyResources;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutHeadFamilyHall1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FamilyAvatarView ivMyFamilyAvatar;

  /**
   * Required by bind just like ivMyFamilyAvatar, so the layout must contain both views even though
   * the screen may show only one of them.
   */
  @NonNull
  public final ImageView ivMyFamilyAvatarEmpty;

  @NonNull
  public final ARImageView ivMyFamilyBg;

  @NonNull
  public final ARImageView ivRankWealthyBg;

  @NonNull
  public final BannerViewPager rankFamilyBanner;

  @NonNull
  public final AppCompatTextView tvFamilyRank;

  @NonNull
  public final AppCompatTextView tvMyFamilyName;

  @NonNull
  public final AppCompatTextView tvMyFamilyTitle;

  /**
   * Only stores references. bind has already confirmed that every argument is non-null.
   */
  private LayoutHeadFamilyHall1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyAvatarView ivMyFamilyAvatar, @NonNull ImageView ivMyFamilyAvatarEmpty,
      @NonNull ARImageView ivMyFamilyBg, @NonNull ARImageView ivRankWealthyBg,
      @NonNull BannerViewPager rankFamilyBanner, @NonNull AppCompatTextView tvFamilyRank,
      @NonNull AppCompatTextView tvMyFamilyName, @NonNull AppCompatTextView tvMyFamilyTitle) {
    this.rootView = rootView;
    this.ivMyFamilyAvatar = ivMyFamilyAvatar;
    this.ivMyFamilyAvatarEmpty = ivMyFamilyAvatarEmpty;
    this.ivMyFamilyBg = ivMyFamilyBg;
    this.ivRankWealthyBg = ivRankWealthyBg;
    this.rankFamilyBanner = rankFamilyBanner;
    this.tvFamilyRank = tvFamilyRank;
    this.tvMyFamilyName = tvMyFamilyName;
    this.tvMyFamilyTitle = tvMyFamilyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadFamilyHall1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadFamilyHall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater read layout params from parent.
    // The view is added by the explicit addView only on request, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.layout_head_family_hall1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadFamilyHall1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly which view
    // was absent.
    int id;
    // The eight lookups run in field order and stop at the first failure. For example, if only
    // tvMyFamilyTitle is absent, seven lookups succeed, id ends as that view's id, and the
    // exception reports it.
    missingId: {
      id = FamilyResources.id.ivMyFamilyAvatar;
      FamilyAvatarView ivMyFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFamilyAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.ivMyFamilyAvatarEmpty;
      ImageView ivMyFamilyAvatarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFamilyAvatarEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.ivMyFamilyBg;
      ARImageView ivMyFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFamilyBg == null) {
        break missingId;
      }

      id = FamilyResources.id.ivRankWealthyBg;
      ARImageView ivRankWealthyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankWealthyBg == null) {
        break missingId;
      }

      id = FamilyResources.id.rankFamilyBanner;
      BannerViewPager rankFamilyBanner = ViewBindings.findChildViewById(rootView, id);
      if (rankFamilyBanner == null) {
        break missingId;
      }

      id = FamilyResources.id.tvFamilyRank;
      AppCompatTextView tvFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRank == null) {
        break missingId;
      }

      id = FamilyResources.id.tvMyFamilyName;
      AppCompatTextView tvMyFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamilyName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvMyFamilyTitle;
      AppCompatTextView tvMyFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamilyTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutHeadFamilyHall1Binding((ConstraintLayout) rootView, ivMyFamilyAvatar,
          ivMyFamilyAvatarEmpty, ivMyFamilyBg, ivRankWealthyBg, rankFamilyBanner, tvFamilyRank,
          tvMyFamilyName, tvMyFamilyTitle);
    }
    // Converts the numeric id into its resource name, giving a readable message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

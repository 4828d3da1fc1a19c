/*
 * Wraps an inflated banner layout whose root is a LinearLayout, holding typed references to its
 * avatar, nickname, tips, title, benefit and decoration containers, outfit list and banner pager.
 * Both inflate overloads end in bind, which looks up each child by id and either builds the holder
 * or throws, naming the first absent view. All fields are final and set once in the private
 * constructor, so instances come only from bind.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.vip.ui.UiResourceIds;
import com.dorlavo.star.vip.ui.view.GradientTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutVipMainBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the layout's top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llVipBenefits;

  @NonNull
  public final LinearLayout llVipDecorations;

  @NonNull
  public final RecyclerView rvVipOutfit;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final GradientTextView tvVipPrivilegeTitle;

  @NonNull
  public final BannerViewPager vipBanners;

  private LayoutVipMainBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llVipBenefits,
      @NonNull LinearLayout llVipDecorations, @NonNull RecyclerView rvVipOutfit,
      @NonNull TextView tvNick, @NonNull TextView tvTips,
      @NonNull GradientTextView tvVipPrivilegeTitle, @NonNull BannerViewPager vipBanners) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llVipBenefits = llVipBenefits;
    this.llVipDecorations = llVipDecorations;
    this.rvVipOutfit = rvVipOutfit;
    this.tvNick = tvNick;
    this.tvTips = tvTips;
    this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
    this.vipBanners = vipBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it without
    // attaching; attaching happens separately below, only when the caller asks for it.
    View root = inflater.inflate(UiResourceIds.layout.layout_vip_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipMainBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block gives a single exit for failures: a failed lookup breaks out with id still
    // holding that view's id, which skips construction and falls through to the throw.
    missingId: {
      id = UiResourceIds.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = UiResourceIds.id.llVipBenefits;
      LinearLayout llVipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llVipBenefits == null) {
        break missingId;
      }

      id = UiResourceIds.id.llVipDecorations;
      LinearLayout llVipDecorations = ViewBindings.findChildViewById(rootView, id);
      if (llVipDecorations == null) {
        break missingId;
      }

      id = UiResourceIds.id.rvVipOutfit;
      RecyclerView rvVipOutfit = ViewBindings.findChildViewById(rootView, id);
      if (rvVipOutfit == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipPrivilegeTitle;
      GradientTextView tvVipPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivilegeTitle == null) {
        break missingId;
      }

      id = UiResourceIds.id.vipBanners;
      BannerViewPager vipBanners = ViewBindings.findChildViewById(rootView, id);
      if (vipBanners == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view; the cast requires the root itself to
      // be a LinearLayout, or a ClassCastException is thrown here.
      return new LayoutVipMainBannerBinding((LinearLayout) rootView, ivAvatar, llVipBenefits,
          llVipDecorations, rvVipOutfit, tvNick, tvTips, tvVipPrivilegeTitle, vipBanners);
    }
    // Turns the numeric id into its full resource name, so a missing tvTips is reported by its
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

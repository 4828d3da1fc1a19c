/*
 * Wraps the VIP main screen layout, holding typed references to its title bar, five gradient tab
 * labels, level pager, bottom area and purchase label. Callers either inflate the layout through
 * an inflate overload or pass an existing view tree to bind, and both routes end in bind. Bind
 * looks up each required child by id and builds the instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so a layout edit that drops or
 * renames one of these views fails at bind time rather than later at first use.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lannolio.lite.view.CommonTitleBar;
import com.dorneren.ksa.vip.ui.UiResourceIds;
import com.dorlavo.star.vip.ui.view.GradientTextView;

/**
 * The constructor is private and bind checks every lookup, so each public field is non-null on any
 * instance returned.
 */
public final class ActivityVipMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llVipTabs;

  /**
   * This is the same object as the root view: bind takes it by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final GradientTextView tvVipTab1;

  @NonNull
  public final GradientTextView tvVipTab2;

  @NonNull
  public final GradientTextView tvVipTab3;

  @NonNull
  public final GradientTextView tvVipTab4;

  @NonNull
  public final GradientTextView tvVipTab5;

  @NonNull
  public final ViewPager2 vpVipLevels;

  /**
   * Takes views that have already been resolved and is called only from bind, so it performs no
   * checks of its own.
   */
  private ActivityVipMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llVipTabs,
      @NonNull ConstraintLayout main, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatTextView tvPurchase, @NonNull GradientTextView tvVipTab1,
      @NonNull GradientTextView tvVipTab2, @NonNull GradientTextView tvVipTab3,
      @NonNull GradientTextView tvVipTab4, @NonNull GradientTextView tvVipTab5,
      @NonNull ViewPager2 vpVipLevels) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llVipTabs = llVipTabs;
    this.main = main;
    this.titleBar = titleBar;
    this.tvPurchase = tvPurchase;
    this.tvVipTab1 = tvVipTab1;
    this.tvVipTab2 = tvVipTab2;
    this.tvVipTab3 = tvVipTab3;
    this.tvVipTab4 = tvVipTab4;
    this.tvVipTab5 = tvVipTab5;
    this.vpVipLevels = vpVipLevels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the layout is inflated detached from any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater returns the parent
    // itself when asked to attach. Inflating detached returns the layout's own root, which is
    // added by hand and then passed to bind.
    View root = inflater.inflate(UiResourceIds.layout.activity_vip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the return and leaves id
    // holding the view that was not found. For example, if tvVipTab3 is absent, id still equals
    // UiResourceIds.id.tvVipTab3 at the break, and the exception names that entry.
    missingId: {
      id = UiResourceIds.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = UiResourceIds.id.llVipTabs;
      LinearLayout llVipTabs = ViewBindings.findChildViewById(rootView, id);
      if (llVipTabs == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = UiResourceIds.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipTab1;
      GradientTextView tvVipTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTab1 == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipTab2;
      GradientTextView tvVipTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTab2 == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipTab3;
      GradientTextView tvVipTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTab3 == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipTab4;
      GradientTextView tvVipTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTab4 == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipTab5;
      GradientTextView tvVipTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTab5 == null) {
        break missingId;
      }

      id = UiResourceIds.id.vpVipLevels;
      ViewPager2 vpVipLevels = ViewBindings.findChildViewById(rootView, id);
      if (vpVipLevels == null) {
        break missingId;
      }

      return new ActivityVipMainBinding((ConstraintLayout) rootView, clBottom, llVipTabs,
          main, titleBar, tvPurchase, tvVipTab1, tvVipTab2, tvVipTab3, tvVipTab4, tvVipTab5,
          vpVipLevels);
    }
    // Reached only through a break above. It turns the last recorded id into its resource name so
    // the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

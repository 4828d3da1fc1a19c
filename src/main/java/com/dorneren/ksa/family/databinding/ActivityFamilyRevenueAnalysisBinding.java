/*
 * Holds typed references to the views of the revenue analysis screen layout, whose root is a
 * FrameLayout. Callers get an instance from inflate or from bind. inflate inflates the layout and
 * then hands the root to bind. bind looks up each required child by id and either builds the
 * binding or throws an exception naming the first view it could not find. The private constructor
 * takes every view except three text views. bind assigns those three to public non-final fields
 * right after construction, so they are set only on instances returned from bind.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

/**
 * The constructor is private, so every instance comes from bind, and inflate also ends in bind.
 */
public final class ActivityFamilyRevenueAnalysisBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts whatever view it receives to FrameLayout, so a
   * tree with any other root type fails with ClassCastException, and only after every lookup has
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridLayout dayGrid;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final LinearLayout llBaseRule;

  @NonNull
  public final LinearLayout llDiamondRev;

  @NonNull
  public final ProgressBar progressBasicRevenue;

  @NonNull
  public final ProgressBar progressDiamondRevenue;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvBasicLevelEnd;

  @NonNull
  public final TextView tvBasicLevelStart;

  @NonNull
  public final TextView tvBasicReceiveMore;

  @NonNull
  public final TextView tvBasicReceiveUsd;

  @NonNull
  public final TextView tvBasicRevCountDown;

  @NonNull
  public final TextView tvBasicRevenueMonth;

  @NonNull
  public final TextView tvBasicRule;

  @NonNull
  public final TextView tvBill;

  /** Today's revenue, today's basic revenue and the countdown's label (their ids from aapt). */
  @NonNull
  public TextView tvRevenueValue;

  @NonNull
  public TextView tvBasicRevenueValue;

  @NonNull
  public TextView tvBasicRevCountDownStr;

  @NonNull
  public final TextView tvDiamondDetails;

  @NonNull
  public final TextView tvDiamondExchange;

  @NonNull
  public final TextView tvDiamondLevelEnd;

  @NonNull
  public final TextView tvDiamondLevelStart;

  @NonNull
  public final TextView tvDiamondReceiveMore;

  @NonNull
  public final TextView tvDiamondReceiveUsd;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthDurationValue;

  @NonNull
  public final TextView tvNextOpenTime;

  @NonNull
  public final TextView tvOnlineBountyDesc;

  @NonNull
  public final TextView tvOnlineTaskStatus;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final FrameLayout vgTitle;

  @NonNull
  public final GridLayout weekGrid;

  /**
   * Only stores references and checks nothing, so callers must pass non-null views. It has no
   * parameters for tvRevenueValue, tvBasicRevenueValue or tvBasicRevCountDownStr, so they stay
   * null until bind assigns them.
   */
  private ActivityFamilyRevenueAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull GridLayout dayGrid, @NonNull ImageView ivBack, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreviousMonth, @NonNull LinearLayout llBaseRule,
      @NonNull LinearLayout llDiamondRev, @NonNull ProgressBar progressBasicRevenue,
      @NonNull ProgressBar progressDiamondRevenue, @NonNull TextView tvBank,
      @NonNull TextView tvBasicDetails, @NonNull TextView tvBasicLevelEnd,
      @NonNull TextView tvBasicLevelStart, @NonNull TextView tvBasicReceiveMore,
      @NonNull TextView tvBasicReceiveUsd, @NonNull TextView tvBasicRevCountDown,
      @NonNull TextView tvBasicRevenueMonth, @NonNull TextView tvBasicRule, @NonNull TextView tvBill,
      @NonNull TextView tvDiamondDetails, @NonNull TextView tvDiamondExchange,
      @NonNull TextView tvDiamondLevelEnd, @NonNull TextView tvDiamondLevelStart,
      @NonNull TextView tvDiamondReceiveMore, @NonNull TextView tvDiamondReceiveUsd,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthDurationValue,
      @NonNull TextView tvNextOpenTime, @NonNull TextView tvOnlineBountyDesc,
      @NonNull TextView tvOnlineTaskStatus, @NonNull TextView tvTotalRevenue,
      @NonNull TextView tvWithdraw, @NonNull FrameLayout vgTitle, @NonNull GridLayout weekGrid) {
    this.rootView = rootView;
    this.dayGrid = dayGrid;
    this.ivBack = ivBack;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.llBaseRule = llBaseRule;
    this.llDiamondRev = llDiamondRev;
    this.progressBasicRevenue = progressBasicRevenue;
    this.progressDiamondRevenue = progressDiamondRevenue;
    this.tvBank = tvBank;
    this.tvBasicDetails = tvBasicDetails;
    this.tvBasicLevelEnd = tvBasicLevelEnd;
    this.tvBasicLevelStart = tvBasicLevelStart;
    this.tvBasicReceiveMore = tvBasicReceiveMore;
    this.tvBasicReceiveUsd = tvBasicReceiveUsd;
    this.tvBasicRevCountDown = tvBasicRevCountDown;
    this.tvBasicRevenueMonth = tvBasicRevenueMonth;
    this.tvBasicRule = tvBasicRule;
    this.tvBill = tvBill;
    this.tvDiamondDetails = tvDiamondDetails;
    this.tvDiamondExchange = tvDiamondExchange;
    this.tvDiamondLevelEnd = tvDiamondLevelEnd;
    this.tvDiamondLevelStart = tvDiamondLevelStart;
    this.tvDiamondReceiveMore = tvDiamondReceiveMore;
    this.tvDiamondReceiveUsd = tvDiamondReceiveUsd;
    this.tvMonth = tvMonth;
    this.tvMonthDurationValue = tvMonthDurationValue;
    this.tvNextOpenTime = tvNextOpenTime;
    this.tvOnlineBountyDesc = tvOnlineBountyDesc;
    this.tvOnlineTaskStatus = tvOnlineTaskStatus;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvWithdraw = tvWithdraw;
    this.vgTitle = vgTitle;
    this.weekGrid = weekGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params generated from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityFamilyRevenueAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRevenueAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so LayoutInflater returns the layout
    // root rather than the parent. Passing parent still lets the root get layout params generated
    // from it.
    View root = inflater.inflate(FamilyResources.layout.activity_family_revenue_analysis, parent, false);
    // When attaching, the root is added to the parent before bind runs, so the view is already in
    // the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView and never
   * matches rootView itself. Any failed lookup breaks out of the labeled block, which skips
   * construction and goes straight to the error code after it.
   */
  @NonNull
  public static ActivityFamilyRevenueAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Leaving this block without returning means a lookup failed, and id still holds the id of
    // that lookup.
    missingId: {
      // Example: if dayGrid is found but ivBack is not, id was last set to the ivBack id, so the
      // exception names ivBack rather than dayGrid. Keep each assignment before its lookup.
      id = FamilyResources.id.dayGrid;
      GridLayout dayGrid = ViewBindings.findChildViewById(rootView, id);
      if (dayGrid == null) {
        break missingId;
      }

      id = FamilyResources.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = FamilyResources.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = FamilyResources.id.ivPreviousMonth;
      ImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      // The id constants here and for tv_basic_rev_count_down differ in style from their field
      // names, so a rename must change both this line and the field.
      id = FamilyResources.id.ll_base_rule;
      LinearLayout llBaseRule = ViewBindings.findChildViewById(rootView, id);
      if (llBaseRule == null) {
        break missingId;
      }

      id = FamilyResources.id.ll_diamond_rev;
      LinearLayout llDiamondRev = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondRev == null) {
        break missingId;
      }

      id = FamilyResources.id.progressBasicRevenue;
      ProgressBar progressBasicRevenue = ViewBindings.findChildViewById(rootView, id);
      if (progressBasicRevenue == null) {
        break missingId;
      }

      id = FamilyResources.id.progressDiamondRevenue;
      ProgressBar progressDiamondRevenue = ViewBindings.findChildViewById(rootView, id);
      if (progressDiamondRevenue == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBasicLevelEnd;
      TextView tvBasicLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicLevelEnd == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBasicLevelStart;
      TextView tvBasicLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicLevelStart == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBasicReceiveMore;
      TextView tvBasicReceiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicReceiveMore == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBasicReceiveUsd;
      TextView tvBasicReceiveUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicReceiveUsd == null) {
        break missingId;
      }

      id = FamilyResources.id.tv_basic_rev_count_down;
      TextView tvBasicRevCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicRevCountDown == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBasicRevenueMonth;
      TextView tvBasicRevenueMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicRevenueMonth == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBasicRule;
      TextView tvBasicRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicRule == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamondDetails;
      TextView tvDiamondDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDetails == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamondExchange;
      TextView tvDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondExchange == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamondLevelEnd;
      TextView tvDiamondLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondLevelEnd == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamondLevelStart;
      TextView tvDiamondLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondLevelStart == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamondReceiveMore;
      TextView tvDiamondReceiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondReceiveMore == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamondReceiveUsd;
      TextView tvDiamondReceiveUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondReceiveUsd == null) {
        break missingId;
      }

      id = FamilyResources.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = FamilyResources.id.tvMonthDurationValue;
      TextView tvMonthDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDurationValue == null) {
        break missingId;
      }

      id = FamilyResources.id.tvNextOpenTime;
      TextView tvNextOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOpenTime == null) {
        break missingId;
      }

      id = FamilyResources.id.tvOnlineBountyDesc;
      TextView tvOnlineBountyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineBountyDesc == null) {
        break missingId;
      }

      id = FamilyResources.id.tvOnlineTaskStatus;
      TextView tvOnlineTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTaskStatus == null) {
        break missingId;
      }

      id = FamilyResources.id.tvTotalRevenue;
      TextView tvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = FamilyResources.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      FrameLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.weekGrid;
      GridLayout weekGrid = ViewBindings.findChildViewById(rootView, id);
      if (weekGrid == null) {
        break missingId;
      }

      // These three ids come from com.dorneren.ksa.family.R instead of FamilyResources. They are
      // looked up after weekGrid, so a missing one is reported only when every earlier view
      // exists.
      id = com.dorneren.ksa.family.R.id.tvRevenueValue;
      TextView tvRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueValue == null) {
        break missingId;
      }
      id = com.dorneren.ksa.family.R.id.tvBasicRevenueValue;
      TextView tvBasicRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicRevenueValue == null) {
        break missingId;
      }
      id = com.dorneren.ksa.family.R.id.tvBasicRevCountDownStr;
      TextView tvBasicRevCountDownStr = ViewBindings.findChildViewById(rootView, id);
      // The first two views are already known to be non-null here, so this test breaks out only
      // when tvBasicRevCountDownStr is missing, with id holding its id.
      if (tvRevenueValue == null || tvBasicRevenueValue == null || tvBasicRevCountDownStr == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      ActivityFamilyRevenueAnalysisBinding binding = new ActivityFamilyRevenueAnalysisBinding((FrameLayout) rootView, dayGrid, ivBack,
          ivNextMonth, ivPreviousMonth, llBaseRule, llDiamondRev, progressBasicRevenue,
          progressDiamondRevenue, tvBank, tvBasicDetails, tvBasicLevelEnd, tvBasicLevelStart,
          tvBasicReceiveMore, tvBasicReceiveUsd, tvBasicRevCountDown, tvBasicRevenueMonth,
          tvBasicRule, tvBill, tvDiamondDetails, tvDiamondExchange, tvDiamondLevelEnd,
          tvDiamondLevelStart, tvDiamondReceiveMore, tvDiamondReceiveUsd, tvMonth,
          tvMonthDurationValue, tvNextOpenTime, tvOnlineBountyDesc, tvOnlineTaskStatus,
          tvTotalRevenue, tvWithdraw, vgTitle, weekGrid);
      // These are set after construction because the constructor has no parameters for them. The
      // binding is returned only after all three are assigned.
      binding.tvRevenueValue = tvRevenueValue;
      binding.tvBasicRevenueValue = tvBasicRevenueValue;
      binding.tvBasicRevCountDownStr = tvBasicRevCountDownStr;
      return binding;
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resource name of
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

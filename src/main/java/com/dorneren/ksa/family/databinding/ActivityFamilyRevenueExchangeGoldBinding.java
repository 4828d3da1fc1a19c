/*
 * Holds typed references to the views of the gold exchange screen layout, whose root is a
 * LinearLayout. inflate inflates that layout and hands the root to bind. bind finds each required
 * child by id and stops at the first missing one with an exception naming it; otherwise it returns
 * a binding built by the private constructor. The root view is stored twice: once as the value
 * getRoot returns and once as the public rlRootView field.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

public final class ActivityFamilyRevenueExchangeGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExchangeGoldConfirm;

  @NonNull
  public final EditText etExchangeGoldAmount;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final LinearLayout llyBottomView;

  /**
   * This is the same object as the root passed to bind, not a separate child found by id.
   */
  @NonNull
  public final LinearLayout rlRootView;

  @NonNull
  public final TextView tvCoinText;

  @NonNull
  public final TextView tvExchangeDiamondBalance;

  @NonNull
  public final TextView tvExchangeGoldGoldBalance;

  @NonNull
  public final TextView tvExchangeGoldResult;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Stores references only. bind passes the same LinearLayout as both rootView and rlRootView.
   */
  private ActivityFamilyRevenueExchangeGoldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExchangeGoldConfirm, @NonNull EditText etExchangeGoldAmount,
      @NonNull AppCompatImageView imgRefresh, @NonNull LinearLayout llyBottomView,
      @NonNull LinearLayout rlRootView, @NonNull TextView tvCoinText,
      @NonNull TextView tvExchangeDiamondBalance, @NonNull TextView tvExchangeGoldGoldBalance,
      @NonNull TextView tvExchangeGoldResult, @NonNull TextView tvExchangeTips,
      @NonNull TextView tvExchangeTitle, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnExchangeGoldConfirm = btnExchangeGoldConfirm;
    this.etExchangeGoldAmount = etExchangeGoldAmount;
    this.imgRefresh = imgRefresh;
    this.llyBottomView = llyBottomView;
    this.rlRootView = rlRootView;
    this.tvCoinText = tvCoinText;
    this.tvExchangeDiamondBalance = tvExchangeDiamondBalance;
    this.tvExchangeGoldGoldBalance = tvExchangeGoldGoldBalance;
    this.tvExchangeGoldResult = tvExchangeGoldResult;
    this.tvExchangeTips = tvExchangeTips;
    this.tvExchangeTitle = tvExchangeTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRevenueExchangeGoldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRevenueExchangeGoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so LayoutInflater returns the layout root itself.
    // Attaching, if asked for, is done below with addView before bind runs.
    View root = inflater.inflate(FamilyResources.layout.activity_family_revenue_exchange_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which skips rootView itself. id is set before
   * every lookup, so if a break leaves the block, id names the view that failed.
   */
  @NonNull
  public static ActivityFamilyRevenueExchangeGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = FamilyResources.id.btnExchangeGoldConfirm;
      TextView btnExchangeGoldConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeGoldConfirm == null) {
        break missingId;
      }

      id = FamilyResources.id.etExchangeGoldAmount;
      EditText etExchangeGoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeGoldAmount == null) {
        break missingId;
      }

      id = FamilyResources.id.imgRefresh;
      AppCompatImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = FamilyResources.id.llyBottomView;
      LinearLayout llyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llyBottomView == null) {
        break missingId;
      }

      // rlRootView is taken from rootView by a cast instead of a lookup, because findChildViewById
      // never matches the root. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups.
      LinearLayout rlRootView = (LinearLayout) rootView;

      id = FamilyResources.id.tvCoinText;
      TextView tvCoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinText == null) {
        break missingId;
      }

      id = FamilyResources.id.tvExchangeDiamondBalance;
      TextView tvExchangeDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDiamondBalance == null) {
        break missingId;
      }

      id = FamilyResources.id.tvExchangeGoldGoldBalance;
      TextView tvExchangeGoldGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoldGoldBalance == null) {
        break missingId;
      }

      id = FamilyResources.id.tvExchangeGoldResult;
      TextView tvExchangeGoldResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoldResult == null) {
        break missingId;
      }

      id = FamilyResources.id.tvExchangeTips;
      TextView tvExchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTips == null) {
        break missingId;
      }

      id = FamilyResources.id.tvExchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      // viewBottom and viewTop are typed as plain View, so any view type under these ids passes.
      id = FamilyResources.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = FamilyResources.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This cast repeats the one made for rlRootView, so both fields refer to the same
      // LinearLayout.
      return new ActivityFamilyRevenueExchangeGoldBinding((LinearLayout) rootView,
          btnExchangeGoldConfirm, etExchangeGoldAmount, imgRefresh, llyBottomView, rlRootView,
          tvCoinText, tvExchangeDiamondBalance, tvExchangeGoldGoldBalance, tvExchangeGoldResult,
          tvExchangeTips, tvExchangeTitle, viewBottom, viewTop);
    }
    // This is reached only through a break, so id holds the first missing view's id. For example,
    // if every view up to tvExchangeTips is found but tvExchangeTitle is not, the message names
    // the resource behind FamilyResources.id.tvExchangeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

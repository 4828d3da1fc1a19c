/*
 * Wraps one inflated row layout and gives typed, non-null access to its root ConstraintLayout, two
 * image views and four text views. Callers either call inflate, which builds
 * RevenueResources.layout.item_bill_giving and hands the result to bind, or call bind directly on
 * a view already inflated from that layout. bind looks up each child by id in a fixed order and
 * stops at the first one absent, so an instance is only built with every reference filled. All
 * fields are final and set once, so the binding carries no other state.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;

public final class ItemBillGivingBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBillGift;

  @NonNull
  public final AppCompatImageView ivBillGiftValue;

  @NonNull
  public final AppCompatTextView tvBillGiftSubtitle;

  @NonNull
  public final AppCompatTextView tvBillGiftTime;

  @NonNull
  public final AppCompatTextView tvBillGiftTitle;

  @NonNull
  public final AppCompatTextView tvBillGiftValue;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ItemBillGivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBillGift, @NonNull AppCompatImageView ivBillGiftValue,
      @NonNull AppCompatTextView tvBillGiftSubtitle, @NonNull AppCompatTextView tvBillGiftTime,
      @NonNull AppCompatTextView tvBillGiftTitle, @NonNull AppCompatTextView tvBillGiftValue) {
    this.rootView = rootView;
    this.ivBillGift = ivBillGift;
    this.ivBillGiftValue = ivBillGiftValue;
    this.tvBillGiftSubtitle = tvBillGiftSubtitle;
    this.tvBillGiftTime = tvBillGiftTime;
    this.tvBillGiftTitle = tvBillGiftTitle;
    this.tvBillGiftValue = tvBillGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillGivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent, while a non-null parent still supplies layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(RevenueResources.layout.item_bill_giving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillGivingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break out of the labeled block it still names the
    // view that was not found.
    int id;
    missingId: {
      id = RevenueResources.id.ivBillGift;
      // Finds a descendant of rootView with this id; null means the layout lacks it and ends the
      // block.
      AppCompatImageView ivBillGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBillGift == null) {
        break missingId;
      }

      id = RevenueResources.id.ivBillGiftValue;
      AppCompatImageView ivBillGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBillGiftValue == null) {
        break missingId;
      }

      id = RevenueResources.id.tvBillGiftSubtitle;
      AppCompatTextView tvBillGiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftSubtitle == null) {
        break missingId;
      }

      id = RevenueResources.id.tvBillGiftTime;
      AppCompatTextView tvBillGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftTime == null) {
        break missingId;
      }

      id = RevenueResources.id.tvBillGiftTitle;
      AppCompatTextView tvBillGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftTitle == null) {
        break missingId;
      }

      id = RevenueResources.id.tvBillGiftValue;
      AppCompatTextView tvBillGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemBillGivingBinding((ConstraintLayout) rootView, ivBillGift, ivBillGiftValue,
          tvBillGiftSubtitle, tvBillGiftTime, tvBillGiftTitle, tvBillGiftValue);
    }
    // Example: if tvBillGiftTime is absent, the first three lookups pass, id still holds
    // RevenueResources.id.tvBillGiftTime, and the message ends with its full name in
    // package:id/tvBillGiftTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the root ConstraintLayout, two image views and three text views
 * of RevenueResources.layout.item_bill_reward. inflate builds that layout and passes it to bind;
 * bind resolves the five children by id in field order and throws on the first absent one, so a
 * returned binding always has every field set. The field set matches the bill-giving row except
 * that it has no subtitle view.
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

public final class ItemBillRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBillGift;

  @NonNull
  public final AppCompatImageView ivBillGiftValue;

  @NonNull
  public final AppCompatTextView tvBillGiftTime;

  @NonNull
  public final AppCompatTextView tvBillGiftTitle;

  @NonNull
  public final AppCompatTextView tvBillGiftValue;

  /**
   * Private, so bind is the only caller and all arguments are already known to be non-null.
   */
  private ItemBillRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBillGift, @NonNull AppCompatImageView ivBillGiftValue,
      @NonNull AppCompatTextView tvBillGiftTime, @NonNull AppCompatTextView tvBillGiftTitle,
      @NonNull AppCompatTextView tvBillGiftValue) {
    this.rootView = rootView;
    this.ivBillGift = ivBillGift;
    this.ivBillGiftValue = ivBillGiftValue;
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
  public static ItemBillRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root; a given parent only supplies layout
    // params, and attachToParent true then requires that parent be non-null for addView.
    View root = inflater.inflate(RevenueResources.layout.item_bill_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRewardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can name the missing
    // view.
    int id;
    missingId: {
      id = RevenueResources.id.ivBillGift;
      // Returns the descendant with this id or null; null breaks out of the block straight to the
      // exception.
      AppCompatImageView ivBillGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBillGift == null) {
        break missingId;
      }

      id = RevenueResources.id.ivBillGiftValue;
      AppCompatImageView ivBillGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBillGiftValue == null) {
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

      // Only reached with all five views found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemBillRewardBinding((ConstraintLayout) rootView, ivBillGift, ivBillGiftValue,
          tvBillGiftTime, tvBillGiftTitle, tvBillGiftValue);
    }
    // Example: with ivBillGiftValue missing, only the ivBillGift lookup passes, id holds
    // RevenueResources.id.ivBillGiftValue, and the message reports that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one charge list row: it inflates the row layout or takes an already inflated view, finds
 * its six child views by id, and keeps them in final fields next to the root FrameLayout. Both
 * inflate overloads end in bind. bind checks the views one at a time in a fixed order and throws
 * on the first one that is missing. A caller therefore gets either a binding whose every field is
 * non-null or an exception that names the absent id.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;

public final class ListItemChargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView giftAway;

  @NonNull
  public final AppCompatImageView goldStatImg;

  @NonNull
  public final AppCompatTextView itemChargeGift;

  @NonNull
  public final AppCompatTextView itemChargeGold;

  @NonNull
  public final AppCompatTextView itemChargeWealth;

  @NonNull
  public final LinearLayout rlySelector;

  /**
   * Private, so every instance comes from bind, which has already null-checked each of these
   * views.
   */
  private ListItemChargeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView giftAway,
      @NonNull AppCompatImageView goldStatImg, @NonNull AppCompatTextView itemChargeGift,
      @NonNull AppCompatTextView itemChargeGold, @NonNull AppCompatTextView itemChargeWealth,
      @NonNull LinearLayout rlySelector) {
    this.rootView = rootView;
    this.giftAway = giftAway;
    this.goldStatImg = goldStatImg;
    this.itemChargeGift = itemChargeGift;
    this.itemChargeGold = itemChargeGold;
    this.itemChargeWealth = itemChargeWealth;
    this.rlySelector = rlySelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the row root itself rather than the
    // parent; parent is still used to supply layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(RevenueResources.layout.list_item_charge, parent, false);
    // When attachToParent is true and parent is null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed; the
    // return inside is reached only when all six views were found.
    missingId: {
      id = RevenueResources.id.giftAway;
      AppCompatImageView giftAway = ViewBindings.findChildViewById(rootView, id);
      if (giftAway == null) {
        break missingId;
      }

      id = RevenueResources.id.goldStatImg;
      AppCompatImageView goldStatImg = ViewBindings.findChildViewById(rootView, id);
      if (goldStatImg == null) {
        break missingId;
      }

      id = RevenueResources.id.itemChargeGift;
      AppCompatTextView itemChargeGift = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeGift == null) {
        break missingId;
      }

      id = RevenueResources.id.itemChargeGold;
      AppCompatTextView itemChargeGold = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeGold == null) {
        break missingId;
      }

      id = RevenueResources.id.itemChargeWealth;
      AppCompatTextView itemChargeWealth = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeWealth == null) {
        break missingId;
      }

      id = RevenueResources.id.rlySelector;
      LinearLayout rlySelector = ViewBindings.findChildViewById(rootView, id);
      if (rlySelector == null) {
        break missingId;
      }

      // The cast assumes the row root is a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ListItemChargeBinding((FrameLayout) rootView, giftAway, goldStatImg,
          itemChargeGift, itemChargeGold, itemChargeWealth, rlySelector);
    }
    // For example, if goldStatImg is absent, id still holds its id, and the message names that
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

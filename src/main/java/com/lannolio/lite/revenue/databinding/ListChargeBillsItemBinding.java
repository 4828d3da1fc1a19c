/*
 * Gives typed, non-null access to the root ConstraintLayout, one image view and three text views
 * of RevenueResources.layout.list_charge_bills_item. inflate builds the layout and passes it to
 * bind, which looks up ivGold, tvChargeTime, tvGold and tvWealth by id in that order and throws on
 * the first one missing, so an instance never holds a null reference.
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

public final class ListChargeBillsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatTextView tvChargeTime;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvWealth;

  /**
   * Private, so bind is the only entry point and has checked all four children first.
   */
  private ListChargeBillsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatTextView tvChargeTime,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvWealth) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.tvChargeTime = tvChargeTime;
    this.tvGold = tvGold;
    this.tvWealth = tvWealth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChargeBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChargeBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the row root comes back rather than the parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(RevenueResources.layout.list_charge_bills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChargeBillsItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the exception after the labeled block can report
    // it.
    int id;
    missingId: {
      id = RevenueResources.id.ivGold;
      // Null means no descendant carries this id and ends the block; a view of an incompatible
      // class throws ClassCastException instead.
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = RevenueResources.id.tvChargeTime;
      AppCompatTextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = RevenueResources.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = RevenueResources.id.tvWealth;
      AppCompatTextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast throws ClassCastException if it is
      // not a ConstraintLayout.
      return new ListChargeBillsItemBinding((ConstraintLayout) rootView, ivGold, tvChargeTime,
          tvGold, tvWealth);
    }
    // Example: if tvWealth is absent, the first three lookups pass, id holds
    // RevenueResources.id.tvWealth, and the message ends with its package:id/tvWealth name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

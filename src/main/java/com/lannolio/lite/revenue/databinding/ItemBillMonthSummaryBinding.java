/*
 * Gives typed, non-null access to the root ConstraintLayout and three text views of
 * RevenueResources.layout.item_bill_month_summary. inflate builds the layout and forwards it to
 * bind, which finds tvBillMonthCharm, tvBillMonthDiamond and tvBillMonthTitle by id in that order
 * and throws on the first one missing, so a half-filled binding is never returned.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;

public final class ItemBillMonthSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBillMonthCharm;

  @NonNull
  public final AppCompatTextView tvBillMonthDiamond;

  @NonNull
  public final AppCompatTextView tvBillMonthTitle;

  /**
   * Private; instances come only from bind, after all three text views were found.
   */
  private ItemBillMonthSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBillMonthCharm, @NonNull AppCompatTextView tvBillMonthDiamond,
      @NonNull AppCompatTextView tvBillMonthTitle) {
    this.rootView = rootView;
    this.tvBillMonthCharm = tvBillMonthCharm;
    this.tvBillMonthDiamond = tvBillMonthDiamond;
    this.tvBillMonthTitle = tvBillMonthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMonthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillMonthSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so the returned root is always
    // the row itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(RevenueResources.layout.item_bill_month_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMonthSummaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labeled block is left by break it holds the id that
    // could not be found.
    int id;
    missingId: {
      id = RevenueResources.id.tvBillMonthCharm;
      AppCompatTextView tvBillMonthCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMonthCharm == null) {
        break missingId;
      }

      id = RevenueResources.id.tvBillMonthDiamond;
      AppCompatTextView tvBillMonthDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMonthDiamond == null) {
        break missingId;
      }

      id = RevenueResources.id.tvBillMonthTitle;
      AppCompatTextView tvBillMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMonthTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ItemBillMonthSummaryBinding((ConstraintLayout) rootView, tvBillMonthCharm,
          tvBillMonthDiamond, tvBillMonthTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name; a layout without
    // tvBillMonthDiamond passes the first lookup and reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_bill layout with a FrameLayout root. It exposes a refresh layout, a
 * RecyclerView, an empty-state view, a sticky header container and two included sub-layouts.
 * inflate builds the tree and hands it to bind, which looks up each child by id. For the two
 * includes, bind finds the include's root view and wraps it in its own binding object. A missing
 * required id makes bind throw, and no partial binding is returned.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.RevenueResources;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultEmptyReloadView billEmpty;

  /**
   * This field is a binding object rather than a View, so the include's inner views are reached
   * through it, for example includeStickyDate.getRoot() for its root.
   */
  @NonNull
  public final ItemBillDateHeaderBinding includeStickyDate;

  /**
   * This is also a nested binding, created from the view whose id is includeStickyMonth.
   */
  @NonNull
  public final ItemBillMonthSummaryBinding includeStickyMonth;

  @NonNull
  public final LinearLayout llStickyHeader;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final SmartRefreshLayout srlBill;

  private FragmentBillBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultEmptyReloadView billEmpty,
      @NonNull ItemBillDateHeaderBinding includeStickyDate,
      @NonNull ItemBillMonthSummaryBinding includeStickyMonth,
      @NonNull LinearLayout llStickyHeader, @NonNull RecyclerView rvBill,
      @NonNull SmartRefreshLayout srlBill) {
    this.rootView = rootView;
    this.billEmpty = billEmpty;
    this.includeStickyDate = includeStickyDate;
    this.includeStickyMonth = includeStickyMonth;
    this.llStickyHeader = llStickyHeader;
    this.rvBill = rvBill;
    this.srlBill = srlBill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is always the fragment_bill root;
    // attaching to the parent is handled on the next lines.
    View root = inflater.inflate(RevenueResources.layout.fragment_bill, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found, and
    // the message is then built from that id.
    missingId: {
      id = RevenueResources.id.billEmpty;
      DefaultEmptyReloadView billEmpty = ViewBindings.findChildViewById(rootView, id);
      if (billEmpty == null) {
        break missingId;
      }

      id = RevenueResources.id.includeStickyDate;
      View includeStickyDate = ViewBindings.findChildViewById(rootView, id);
      if (includeStickyDate == null) {
        break missingId;
      }
      // The include's root is checked for null first and then passed to the nested bind; any
      // exception thrown inside that call passes straight out of this method and skips the
      // missingId handler below.
      ItemBillDateHeaderBinding binding_includeStickyDate = ItemBillDateHeaderBinding.bind(includeStickyDate);

      id = RevenueResources.id.includeStickyMonth;
      View includeStickyMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeStickyMonth == null) {
        break missingId;
      }
      // As with the date header, the month summary include's own child checks happen inside its
      // bind call, after its root was found here.
      ItemBillMonthSummaryBinding binding_includeStickyMonth = ItemBillMonthSummaryBinding.bind(includeStickyMonth);

      id = RevenueResources.id.llStickyHeader;
      LinearLayout llStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llStickyHeader == null) {
        break missingId;
      }

      id = RevenueResources.id.rvBill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = RevenueResources.id.srlBill;
      SmartRefreshLayout srlBill = ViewBindings.findChildViewById(rootView, id);
      if (srlBill == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast after all six lookups have
      // succeeded.
      return new FragmentBillBinding((FrameLayout) rootView, billEmpty, binding_includeStickyDate,
          binding_includeStickyMonth, llStickyHeader, rvBill, srlBill);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

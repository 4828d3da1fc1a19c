/*
 * Holds typed references to the views of the activity_bill layout, either by inflating that layout
 * or by binding a view tree that is already inflated. Both inflate overloads funnel into bind,
 * which looks up six required children by id and builds the holder only once all six are found. A
 * missing view throws NullPointerException naming its id. getRoot returns the root LinearLayout
 * the other views were found under.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannolio.lite.revenue.R;
import com.lannolio.lite.view.CommonTitleBar;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGiftSentSubTabs;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final DslTabLayout tlBill;

  @NonNull
  public final AppCompatTextView tvBillGiving;

  @NonNull
  public final AppCompatTextView tvBillReward;

  @NonNull
  public final ViewPager2 vpBill;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGiftSentSubTabs, @NonNull CommonTitleBar titleBar,
      @NonNull DslTabLayout tlBill, @NonNull AppCompatTextView tvBillGiving,
      @NonNull AppCompatTextView tvBillReward, @NonNull ViewPager2 vpBill) {
    this.rootView = rootView;
    this.llGiftSentSubTabs = llGiftSentSubTabs;
    this.titleBar = titleBar;
    this.tlBill = tlBill;
    this.tvBillGiving = tvBillGiving;
    this.tvBillReward = tvBillReward;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to produce layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params but returns the
    // inflated root rather than the parent, which is what bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first view not
    // found. Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.llGiftSentSubTabs;
      LinearLayout llGiftSentSubTabs = ViewBindings.findChildViewById(rootView, id);
      if (llGiftSentSubTabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tlBill;
      DslTabLayout tlBill = ViewBindings.findChildViewById(rootView, id);
      if (tlBill == null) {
        break missingId;
      }

      id = R.id.tvBillGiving;
      AppCompatTextView tvBillGiving = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiving == null) {
        break missingId;
      }

      id = R.id.tvBillReward;
      AppCompatTextView tvBillReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBillReward == null) {
        break missingId;
      }

      id = R.id.vpBill;
      ViewPager2 vpBill = ViewBindings.findChildViewById(rootView, id);
      if (vpBill == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityBillBinding((LinearLayout) rootView, llGiftSentSubTabs, titleBar, tlBill,
          tvBillGiving, tvBillReward, vpBill);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

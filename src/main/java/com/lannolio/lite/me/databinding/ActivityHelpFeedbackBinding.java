/*
 * Abstract data-binding base for the help-and-feedback screen. It exposes a banner, a back button,
 * two RecyclerViews and three RelativeLayouts. Each static inflate and bind overload ends in
 * ViewDataBinding with the activity_help_feedback layout, which supplies the concrete subclass.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.view.mzbanner.MZBannerView;
import com.lannolio.lite.me.R;

public abstract class ActivityHelpFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvTag;

  @NonNull
  public final RelativeLayout rlTextCustomerService;

  @NonNull
  public final RelativeLayout rlTextSubmitReport;

  @NonNull
  public final RelativeLayout rlToolBarLayout;

  /**
   * Only stores views the subclass has already resolved. The two RecyclerViews and the three
   * RelativeLayouts are adjacent arguments of the same type, so swapping rcvContent and rcvTag, or
   * any two layouts, still compiles and silently mislabels the views.
   */
  public ActivityHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerView, ImageView ivBack, RecyclerView rcvContent, RecyclerView rcvTag,
      RelativeLayout rlTextCustomerService, RelativeLayout rlTextSubmitReport,
      RelativeLayout rlToolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivBack = ivBack;
    this.rcvContent = rcvContent;
    this.rcvTag = rcvTag;
    this.rlTextCustomerService = rlTextCustomerService;
    this.rlTextSubmitReport = rlTextSubmitReport;
    this.rlToolBarLayout = rlToolBarLayout;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain runs from this overload to inflate(inflater, component) and then to
    // inflateInternal, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, null, false, component);
  }

  public static ActivityHelpFeedbackBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for activity_help_feedback is of this type.
    return (ActivityHelpFeedbackBinding)bind(component, view, R.layout.activity_help_feedback);
  }
}

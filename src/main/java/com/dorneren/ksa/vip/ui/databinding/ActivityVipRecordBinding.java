/*
 * Declares the data-binding base for the VIP record screen, exposing its back icon, empty-state
 * view, refresh layout, list, title bar and root as non-null fields. Each inflate and bind
 * overload passes this layout's id and a binding component to the ViewDataBinding machinery. When
 * no component is given, DataBindingUtil's default component is used. The class is abstract, so
 * the instance returned is a subclass built by that machinery, and callers never construct this
 * type directly.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.vip.ui.UiResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field is assigned once in the constructor and is final, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * _localFieldCount tells the base class how many observable fields this layout tracks.
   */
  public ActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, DefaultEmptyReloadView layoutEmpty, LinearLayout main,
      RecyclerView recyclerView, SmartRefreshLayout srLayout, FrameLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.recyclerView = recyclerView;
    this.srLayout = srLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attachment to root and creation of the binding instance are all
    // delegated to inflateInternal. The component is passed through unchanged.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, UiResourceIds.layout.activity_vip_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, UiResourceIds.layout.activity_vip_record, null, false, component);
  }

  public static ActivityVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on this layout's id and returns a general ViewDataBinding, which is
    // narrowed to this type here.
    return (ActivityVipRecordBinding)bind(component, view, UiResourceIds.layout.activity_vip_record);
  }
}

/*
 * Abstract data-binding base for the family hall header layout. It keeps the banner pager
 * reference and provides static inflate and bind entry points. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that take
 * one. As a result, every inflate path reaches inflateInternal and every bind path reaches
 * ViewDataBinding's bind, each with this layout's resource id.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;
import com.zhpan.bannerview.BannerViewPager;

public abstract class LayoutHeadFamilyHallBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the banner reference is final for the
   * binding's lifetime.
   */
  public LayoutHeadFamilyHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
  }

  @NonNull
  public static LayoutHeadFamilyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadFamilyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeadFamilyHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadFamilyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // create.
    return ViewDataBinding.<LayoutHeadFamilyHallBinding>inflateInternal(inflater, FamilyResources.layout.layout_head_family_hall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeadFamilyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadFamilyHallBinding>inflateInternal(inflater, FamilyResources.layout.layout_head_family_hall, null, false, component);
  }

  @Deprecated
  public static LayoutHeadFamilyHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id, and the result is cast to this abstract type for
    // the caller.
    return (LayoutHeadFamilyHallBinding)bind(component, view, FamilyResources.layout.layout_head_family_hall);
  }
}

/*
 * Declares the data binding type for the login method layout, exposing six views: two custom login
 * views, a LinearLayout and three ImageViews. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with view_login_layout. They supply
 * DataBindingUtil's default component when none is passed. The subclass ViewLoginLayoutBindingImpl
 * provides the views and the rebind bookkeeping.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;
import com.lannolio.lite.login.view.LoginIconHorizontalView;
import com.lannolio.lite.login.view.LoginMainListView;

public abstract class ViewLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoginIconHorizontalView circleLoginList;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final LinearLayout llCircleLoginLayout;

  @NonNull
  public final LoginMainListView mainLoginStyle;

  @NonNull
  public final ImageView tvLastLoginTip;

  @NonNull
  public final ImageView tvLoginRecommend;

  /**
   * The fields are final and assigned once here, so callers see the views found when the binding
   * was built. A subclass decides which inflated view goes to each parameter.
   */
  public ViewLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginIconHorizontalView circleLoginList, ImageView ivExpend, LinearLayout llCircleLoginLayout,
      LoginMainListView mainLoginStyle, ImageView tvLastLoginTip, ImageView tvLoginRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLoginList = circleLoginList;
    this.ivExpend = ivExpend;
    this.llCircleLoginLayout = llCircleLoginLayout;
    this.mainLoginStyle = mainLoginStyle;
    this.tvLastLoginTip = tvLastLoginTip;
    this.tvLoginRecommend = tvLoginRecommend;
  }

  @NonNull
  public static ViewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLoginLayoutBinding)ViewDataBinding.<ViewLoginLayoutBinding>inflateInternal(inflater, ResourceIds.layout.view_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewLoginLayoutBinding)ViewDataBinding.<ViewLoginLayoutBinding>inflateInternal(inflater, ResourceIds.layout.view_login_layout, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, the same one the non-deprecated inflate overloads
   * pass.
   */
  public static ViewLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps view to a binding for view_login_layout, and the cast expects that
    // binding to be this type.
    return (ViewLoginLayoutBinding)bind(component, view, ResourceIds.layout.view_login_layout);
  }
}

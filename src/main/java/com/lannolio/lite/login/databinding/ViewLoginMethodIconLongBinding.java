/*
 * Declares the data binding type for a login method entry with an icon ImageView and a method-name
 * TextView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the view_login_method_icon_long layout. The overloads without a
 * component pass DataBindingUtil's default component. ViewLoginMethodIconLongBindingImpl extends
 * this type to fill the two fields from the inflated views.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;

public abstract class ViewLoginMethodIconLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final TextView tvLoginMethodName;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding before the view fields are set.
   */
  public ViewLoginMethodIconLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoginIcon, TextView tvLoginMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginIcon = ivLoginIcon;
    this.tvLoginMethodName = tvLoginMethodName;
  }

  @NonNull
  public static ViewLoginMethodIconLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and with attach set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginMethodIconLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginMethodIconLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLoginMethodIconLongBinding)ViewDataBinding.<ViewLoginMethodIconLongBinding>inflateInternal(inflater, ResourceIds.layout.view_login_method_icon_long, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLoginMethodIconLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewLoginMethodIconLongBinding)ViewDataBinding.<ViewLoginMethodIconLongBinding>inflateInternal(inflater, ResourceIds.layout.view_login_method_icon_long, null, false, component);
  }

  public static ViewLoginMethodIconLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginMethodIconLongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding of this type for
    // view_login_method_icon_long.
    return (ViewLoginMethodIconLongBinding)bind(component, view, ResourceIds.layout.view_login_method_icon_long);
  }
}

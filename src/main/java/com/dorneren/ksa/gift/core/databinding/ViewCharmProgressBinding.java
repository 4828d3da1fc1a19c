/*
 * Binds the view_charm_progress layout to a typed object that exposes its two views, vMax and
 * vProgress. Every inflate overload ends in inflateInternal with that layout resource, and bind
 * goes through the library's bind with the same id. Callers get this abstract type, while the
 * library supplies the concrete instance. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dorneren.ksa.gift.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.gift.core.R;

@SuppressWarnings("unchecked")
public abstract class ViewCharmProgressBinding extends ViewDataBinding {
  @NonNull
  public final View vMax;

  @NonNull
  public final View vProgress;

  /**
   * Receives views that are already located; because the fields are final, they stay fixed for the
   * life of the binding.
   */
  public ViewCharmProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vMax, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMax = vMax;
    this.vProgress = vProgress;
  }

  @NonNull
  public static ViewCharmProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCharmProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCharmProgressBinding>inflateInternal(inflater, R.layout.view_charm_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes null as root and false for attaching, so the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static ViewCharmProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCharmProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCharmProgressBinding>inflateInternal(inflater, R.layout.view_charm_progress, null, false, component);
  }

  public static ViewCharmProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCharmProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // the result to this type.
    return (ViewCharmProgressBinding)bind(component, view, R.layout.view_charm_progress);
  }
}

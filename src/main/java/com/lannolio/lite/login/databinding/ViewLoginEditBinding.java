/*
 * Declares the data binding type for the login edit field, exposing the text input and two
 * ImageViews, ivClear and ivHide. Its static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the view_login_edit layout. They
 * use DataBindingUtil's default component unless one is given. ViewLoginEditBindingImpl in this
 * package extends the type with the rebind bookkeeping.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;

public abstract class ViewLoginEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHide;

  /**
   * A subclass constructor supplies the three views after it has located them in the inflated
   * hierarchy. _localFieldCount is passed straight to ViewDataBinding.
   */
  public ViewLoginEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, ImageView ivClear, ImageView ivHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivHide = ivHide;
  }

  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLoginEditBinding)ViewDataBinding.<ViewLoginEditBinding>inflateInternal(inflater, ResourceIds.layout.view_login_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewLoginEditBinding)ViewDataBinding.<ViewLoginEditBinding>inflateInternal(inflater, ResourceIds.layout.view_login_edit, null, false, component);
  }

  public static ViewLoginEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind returns for view_login_edit is of
    // this type.
    return (ViewLoginEditBinding)bind(component, view, ResourceIds.layout.view_login_edit);
  }
}

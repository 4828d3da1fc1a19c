/*
 * Declares typed fields for the dialog_country_select layout over the data binding base class: a
 * FrameLayout, an ImageView and two TextViews. The static factories supply DataBindingUtil's
 * default component when none is given. They then delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID and cast the library's result to this type. Views
 * come in only through the constructor, so each field is fixed for the binding's lifetime.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;

public abstract class DialogCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views already resolved from the layout. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public DialogCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout content, ImageView ivBack, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
    // No parent and no attaching, matching the one-argument inflate, which forwards here with the
    // default component.
    return (DialogCountrySelectBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_country_select, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot goes straight to the library, which handles attaching during inflation.
    return (DialogCountrySelectBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.dialog_country_select, root, attachToRoot, bindingComponent);
  }

  public static DialogCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountrySelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout ID lets the library build the binding for a view already inflated from
    // dialog_country_select.
    return (DialogCountrySelectBinding) ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.dialog_country_select);
  }
}

/*
 * Declares typed fields for the views of the item_dialog_country_list layout on top of the data
 * binding library's ViewDataBinding. The class is abstract, and it never builds an instance
 * itself. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding's static bind; each result is cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.home.AppResources;

public abstract class ItemDialogCountryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Receives views that were already found; _bindingComponent, _root and _localFieldCount go to
   * the ViewDataBinding constructor unchanged.
   */
  public ItemDialogCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCountryFlag, ImageView ivSelect, LinearLayout llRoot,
      TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelect = ivSelect;
    this.llRoot = llRoot;
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static ItemDialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal rather than applied here; the cast assumes the
    // binding created for this layout is a subclass of this type.
    return (ItemDialogCountryListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_dialog_country_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDialogCountryListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_dialog_country_list, null, false, component);
  }

  public static ItemDialogCountryListBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id to ViewDataBinding's static bind; the cast assumes the
    // binding it returns was made for item_dialog_country_list.
    return (ItemDialogCountryListBinding)bind(component, view, AppResources.layout.item_dialog_country_list);
  }
}

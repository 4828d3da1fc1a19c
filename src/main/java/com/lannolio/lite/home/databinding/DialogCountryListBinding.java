/*
 * Exposes the root LinearLayout, RecyclerView and title TextView of the dialog_country_list layout
 * as typed fields. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Each uses DataBindingUtil's default component unless
 * the caller passes one. The object returned is a concrete subclass that fills these fields.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.home.AppResources;

public abstract class DialogCountryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogCountryListBindingImpl passes 0.
   */
  public DialogCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogRoot, RecyclerView rvData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the library, which does the attaching, rather than being
    // handled with addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryListBinding>inflateInternal(inflater, AppResources.layout.dialog_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root unattached and without parent layout params.
    return ViewDataBinding.<DialogCountryListBinding>inflateInternal(inflater, AppResources.layout.dialog_country_list, null, false, component);
  }

  public static DialogCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_country_list, whose layout id is what
    // bind is given here.
    return (DialogCountryListBinding)bind(component, view, AppResources.layout.dialog_country_list);
  }
}

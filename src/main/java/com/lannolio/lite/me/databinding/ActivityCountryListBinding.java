/*
 * Abstract data-binding base for the country list screen, exposing the back button, the country
 * list and the title. Each static inflate and bind overload ends in ViewDataBinding with the
 * activity_country_list layout, which picks the concrete subclass. The overloads without a
 * component fill in DataBindingUtil's default component; those that take a component are
 * deprecated.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.me.R;

public abstract class ActivityCountryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views the subclass has already resolved. The three arguments have distinct types,
   * so a misordered call fails to compile.
   */
  public ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvCountry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCountry = rvCountry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static ActivityCountryListBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for activity_country_list is of this type.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}

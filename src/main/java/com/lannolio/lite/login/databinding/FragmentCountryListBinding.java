/*
 * Declares the data-binding base for the country list fragment, holding the back icon, the country
 * RecyclerView and the title text as final fields that a subclass fills. The overloads without a
 * component substitute DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads go through ViewDataBinding with the fragment_country_list layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.login.ResourceIds;

public abstract class FragmentCountryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is forwarded
   * unchanged to ViewDataBinding along with the component and root.
   */
  public FragmentCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvCountry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCountry = rvCountry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, honouring attachToRoot, and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentCountryListBinding>inflateInternal(inflater, ResourceIds.layout.fragment_country_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentCountryListBinding>inflateInternal(inflater, ResourceIds.layout.fragment_country_list, null, false, component);
  }

  public static FragmentCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view, component and this layout id to ViewDataBinding's static bind and casts the
    // result to this type.
    return (FragmentCountryListBinding)bind(component, view, ResourceIds.layout.fragment_country_list);
  }
}

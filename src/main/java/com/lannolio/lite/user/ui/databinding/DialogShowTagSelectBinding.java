/*
 * Declares the data-binding class for the dialog_show_tag_select layout, with public fields for a
 * RecyclerView, the root LinearLayout, and two TextViews including selectNumber. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and both bind overloads go
 * through ViewDataBinding's bind. The concrete instance therefore comes from the data-binding
 * runtime. Calls without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.lannolio.lite.user.ui.databinding;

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

import com.lannolio.lite.user.ui.R;

public abstract class DialogShowTagSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final TextView tvConfig;

  /**
   * In the subclass shown, the LinearLayout passed as rootView is the layout's root view itself.
   * This field and getRoot therefore refer to the same view.
   */
  public DialogShowTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, LinearLayout rootView, TextView selectNumber, TextView tvConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rootView = rootView;
    this.selectNumber = selectNumber;
    this.tvConfig = tvConfig;
  }

  @NonNull
  public static DialogShowTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater use root for layout parameters,
    // without adding the view to it.
    return ViewDataBinding.<DialogShowTagSelectBinding>inflateInternal(inflater, R.layout.dialog_show_tag_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShowTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowTagSelectBinding>inflateInternal(inflater, R.layout.dialog_show_tag_select, null, false, component);
  }

  public static DialogShowTagSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowTagSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime mapping this layout ID to a subclass of this type.
    return (DialogShowTagSelectBinding)bind(component, view, R.layout.dialog_show_tag_select);
  }
}

/*
 * Declares a data-binding base type for a layout whose only bound view is a RecyclerView. It keeps
 * that view as a final field for subclasses and callers. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads or to ViewDataBinding's own inflate and bind machinery, which builds the concrete
 * subclass. The static methods return this abstract type, so callers never construct an
 * implementation directly.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.home.AppResources;

public abstract class LayoytRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public LayoytRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoytRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the deprecated
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoytRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoytRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by its resource ID, attaches it according to
    // attachToRoot, and creates the matching binding instance.
    return ViewDataBinding.<LayoytRecyclerviewBinding>inflateInternal(inflater, AppResources.layout.layoyt_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoytRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoytRecyclerviewBinding>inflateInternal(inflater, AppResources.layout.layoyt_recyclerview, null, false, component);
  }

  public static LayoytRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoytRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout ID, then casts the result to this type. A view from a
    // different layout would not produce an instance of this class.
    return (LayoytRecyclerviewBinding)bind(component, view, AppResources.layout.layoyt_recyclerview);
  }
}

/*
 * Declares the data-binding type for the layout_my_loading layout. The static methods route
 * inflation and binding through the ViewDataBinding library with this layout's id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

/**
 * Abstract data-binding base for layout_my_loading, the loading view that dialogs include; it
 * holds no views of its own, only the root.
 */
public abstract class LayoutMyLoadingBinding extends ViewDataBinding {

  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding.
   */
  public LayoutMyLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. Attaching to root is left to the
    // library according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library's inflateInternal inflates the layout and returns its binding, cast here to this
    // type.
    return ViewDataBinding.<LayoutMyLoadingBinding>inflateInternal(inflater, R.layout.layout_my_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyLoadingBinding>inflateInternal(inflater, R.layout.layout_my_loading, null, false, component);
  }

  public static LayoutMyLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view as layout_my_loading and casts it to this type.
    return (LayoutMyLoadingBinding)bind(component, view, R.layout.layout_my_loading);
  }
}

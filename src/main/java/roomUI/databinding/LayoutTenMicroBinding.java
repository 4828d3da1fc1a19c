/*
 * Declares the data binding type for the ten micro layout and its static factories. The factories
 * hand inflation and binding to ViewDataBinding under that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

/**
 * Declares no view fields or variables, unlike the twenty micro binding.
 */
public abstract class LayoutTenMicroBinding extends ViewDataBinding {
  public LayoutTenMicroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutTenMicroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTenMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTenMicroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_ten_micro, because ViewDataBinding.bind
    // picks the binding class from the layout id passed here.
    return (LayoutTenMicroBinding) ViewDataBinding.bind(component, view, RoomUiResources.layout.layout_ten_micro);
  }

  @Deprecated
  @NonNull
  public static LayoutTenMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTenMicroBinding) ViewDataBinding.<LayoutTenMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_ten_micro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTenMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTenMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutTenMicroBinding) ViewDataBinding.<LayoutTenMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_ten_micro, null, false, component);
  }
}

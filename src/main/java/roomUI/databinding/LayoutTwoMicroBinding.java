/*
 * Provides the entry points for binding or inflating the layout_two_micro layout as a
 * LayoutTwoMicroBinding. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching overload that takes one.
 * That overload hands the layout id to ViewDataBinding's bind or inflateInternal and casts the
 * result.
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

public abstract class LayoutTwoMicroBinding extends  ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding.
   */
  public LayoutTwoMicroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutTwoMicroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTwoMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTwoMicroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from layout_two_micro, since that layout id
    // picks which binding class is built.
    return (LayoutTwoMicroBinding)bind(component, view, RoomUiResources.layout.layout_two_micro);
  }

  @Deprecated
  @NonNull
  public static LayoutTwoMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTwoMicroBinding)inflateInternal(inflater, RoomUiResources.layout.layout_two_micro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwoMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwoMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root gets no parent-derived layout
    // params and is left unattached.
    return (LayoutTwoMicroBinding)inflateInternal(inflater, RoomUiResources.layout.layout_two_micro, null, false, component);
  }
}

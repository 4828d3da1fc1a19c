/*
 * Declares the data-binding base for layout_room_micro, with one FrameLayout field, layoutMicro.
 * The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component hand the layout
 * resource to ViewDataBinding, which inflates or binds the view and returns the concrete binding
 * for this layout.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class LayoutRoomMicroBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutMicro;

  /**
   * layoutMicro is stored as given. LayoutRoomMicroBindingImpl supplies it from slot 0 of its
   * bindings array.
   */
  public LayoutRoomMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutMicro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMicro = layoutMicro;
  }

  @NonNull
  public static LayoutRoomMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_room_micro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutRoomMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_room_micro, null, false, component);
  }

  public static LayoutRoomMicroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomMicroBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating a new one. The cast assumes the binding
    // was made for this layout ID.
    return (LayoutRoomMicroBinding)bind(component, view, RoomUiResources.layout.layout_room_micro);
  }
}

/*
 * Declares the data-binding base for layout_room_ludo_micro. It exposes no view fields, so callers
 * use it for inflating and for getRoot. Every inflate and bind overload ends in ViewDataBinding,
 * either in inflateInternal with this layout resource or in bind with its ID. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutRoomLudoMicroBinding extends ViewDataBinding {
  public LayoutRoomLudoMicroBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRoomLudoMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomLudoMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomLudoMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, is also the parent that the
    // inflated view is added to.
    return ViewDataBinding.<LayoutRoomLudoMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_room_ludo_micro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRoomLudoMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomLudoMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_room_ludo_micro, null, false, component);
  }

  public static LayoutRoomLudoMicroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomLudoMicroBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a layout_room_ludo_micro view that is already inflated. The cast assumes the returned
    // binding was made for this layout.
    return (LayoutRoomLudoMicroBinding)bind(component, view, RoomUiResources.layout.layout_room_ludo_micro);
  }
}

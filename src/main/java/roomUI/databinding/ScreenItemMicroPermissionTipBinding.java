/*
 * Exposes the MicroPermissionTipMsgView of the screen_item_micro_permission_tip layout as a typed
 * field, and provides static ways to get a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads that take no component first
 * fill in DataBindingUtil.getDefaultComponent(). The two bind overloads follow the same pattern
 * for a view that is already inflated. The field is set once in the constructor, and a subclass
 * supplies the view.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.MicroPermissionTipMsgView;

import roomUI.RoomUiResources;

public abstract class ScreenItemMicroPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final MicroPermissionTipMsgView layoutMicroPermission;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the tip view
   * exactly as passed, so the caller must already have found it inside the root.
   */
  public ScreenItemMicroPermissionTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MicroPermissionTipMsgView layoutMicroPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMicroPermission = layoutMicroPermission;
  }

  @NonNull
  public static ScreenItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ScreenItemMicroPermissionTipBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_micro_permission_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemMicroPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ScreenItemMicroPermissionTipBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_micro_permission_tip, null, false, component);
  }

  public static ScreenItemMicroPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemMicroPermissionTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from screen_item_micro_permission_tip.
    return (ScreenItemMicroPermissionTipBinding)bind(component, view, RoomUiResources.layout.screen_item_micro_permission_tip);
  }
}

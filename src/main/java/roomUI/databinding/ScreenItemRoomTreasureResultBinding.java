/*
 * Exposes the treasure chest image and content text of the treasure-result room item layout. It
 * builds instances either by inflating screen_item_room_treasure_result or by binding a view that
 * already exists. The shorter overloads only add DataBindingUtil's default component, and the
 * deprecated overloads that take a component call ViewDataBinding's inflate or bind with the
 * layout id.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenItemRoomTreasureResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTreasureChest;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The fields are final and assigned only here, so the views a caller reads stay the same for the
   * life of the binding.
   */
  public ScreenItemRoomTreasureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTreasureChest, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTreasureChest = ivTreasureChest;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ScreenItemRoomTreasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomTreasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root with no container layout params.
    return ViewDataBinding.<ScreenItemRoomTreasureResultBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.screen_item_room_treasure_result, null, false, component);
  }

  public static ScreenItemRoomTreasureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemRoomTreasureResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being screen_item_room_treasure_result, since the base
    // bind chooses the binding class from that id.
    return (ScreenItemRoomTreasureResultBinding)bind(component, view, roomUI.RoomUiResources.layout.screen_item_room_treasure_result);
  }

  @NonNull
  public static ScreenItemRoomTreasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomTreasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemRoomTreasureResultBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.screen_item_room_treasure_result, root, attachToRoot, component);
  }
}

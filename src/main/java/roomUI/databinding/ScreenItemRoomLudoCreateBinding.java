/*
 * Gives typed access to the icon image and content text of the ludo-create room item layout. Its
 * static factories either inflate that layout or wrap a view that is already inflated. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated counterpart, which does the actual inflate or bind through ViewDataBinding.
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

public abstract class ScreenItemRoomLudoCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemRoomGameIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ScreenItemRoomLudoCreateBindingImpl passes 0.
   */
  public ScreenItemRoomLudoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemRoomGameIcon, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemRoomGameIcon = ivItemRoomGameIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ScreenItemRoomLudoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomLudoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<ScreenItemRoomLudoCreateBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.screen_item_room_ludo_create, null, false, component);
  }

  public static ScreenItemRoomLudoCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemRoomLudoCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from screen_item_room_ludo_create, because
    // the base bind picks the binding class by that layout id.
    return (ScreenItemRoomLudoCreateBinding)bind(component, view, roomUI.RoomUiResources.layout.screen_item_room_ludo_create);
  }

  @NonNull
  public static ScreenItemRoomLudoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomLudoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must be non-null; with
    // false, root only supplies layout params.
    return ViewDataBinding.<ScreenItemRoomLudoCreateBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.screen_item_room_ludo_create, root, attachToRoot, component);
  }
}

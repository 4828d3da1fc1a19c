/*
 * Abstract data-binding base for the room image screen item, exposing the image message view, its
 * LinearLayout background and the user info view. The static inflate and bind methods call
 * ViewDataBinding with the layout id, and the library returns a concrete binding, cast here to
 * this type. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.ImageMsgView;
import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

/**
 * This class holds all of the {@link View View}s that are directly accessible from that {@link View}.
 */
public abstract class ScreenItemRoomImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageMsgView layoutImageMsg;

  @NonNull
  public final LinearLayout layoutImageMsgBG;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * A subclass passes the resolved views in this order: image message view, background layout,
   * user info view.
   */
  public ScreenItemRoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageMsgView layoutImageMsg, LinearLayout layoutImageMsgBG,
      RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImageMsg = layoutImageMsg;
    this.layoutImageMsgBG = layoutImageMsgBG;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemRoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ScreenItemRoomImageBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_room_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is not attached to any hierarchy.
    return ViewDataBinding.<ScreenItemRoomImageBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_room_image, null, false, component);
  }

  public static ScreenItemRoomImageBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemRoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view; the result is cast
    // to this type.
    return (ScreenItemRoomImageBinding)bind(component, view, RoomUiResources.layout.screen_item_room_image);
  }
}

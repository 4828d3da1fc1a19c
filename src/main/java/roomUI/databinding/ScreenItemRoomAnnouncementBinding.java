/*
 * Abstract data-binding base for the room announcement screen item, whose single exposed view is a
 * RoomAnnouncementMsgView. The static inflate and bind methods call ViewDataBinding with this
 * layout's id, and the library returns a concrete binding, cast here to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.RoomAnnouncementMsgView;

import roomUI.RoomUiResources;

/**
 * This class holds all of the {@link View View}s that are directly accessible from that {@link View}.
 */
public abstract class ScreenItemRoomAnnouncementBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 0 of its bindings array, which is the layout's root.
   */
  @NonNull
  public final RoomAnnouncementMsgView layoutRoomAnnouncement;

  /**
   * Passes the component, root and number of observed local fields to ViewDataBinding.
   */
  public ScreenItemRoomAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoomAnnouncementMsgView layoutRoomAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoomAnnouncement = layoutRoomAnnouncement;
  }

  @NonNull
  public static ScreenItemRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ScreenItemRoomAnnouncementBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_room_announcement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view starts unattached.
    return ViewDataBinding.<ScreenItemRoomAnnouncementBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_room_announcement, null, false, component);
  }

  public static ScreenItemRoomAnnouncementBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemRoomAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds for the view; the result is cast to
    // this type.
    return (ScreenItemRoomAnnouncementBinding)bind(component, view, RoomUiResources.layout.screen_item_room_announcement);
  }
}

/*
 * Abstract typed binding for the announcement message item, holding its edit icon and two text
 * views as final fields set through the constructor. Every static bind and inflate overload ends
 * in one of two base-class helpers, bind(component, view, layoutId) or inflateInternal, each fixed
 * to item_room_announcement_msg. Overloads without a component pass DataBindingUtil's default
 * component, while the deprecated ones take it explicitly. Each result is cast to this type.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class ItemRoomAnnouncementMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView tvContent;

  public ItemRoomAnnouncementMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEdit, AppCompatTextView tvAnnouncement, AppCompatTextView tvContent) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks; the
    // implementation in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvAnnouncement = tvAnnouncement;
    this.tvContent = tvContent;
  }

  public static ItemRoomAnnouncementMsgBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomAnnouncementMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomAnnouncementMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_room_announcement_msg, so its binding is of
    // this type.
    return (ItemRoomAnnouncementMsgBinding)bind(component, view, RoomUiResources.layout.item_room_announcement_msg);
  }

  @Deprecated
  @NonNull
  public static ItemRoomAnnouncementMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflateInternal, which decides whether the new
    // view is added to root.
    return (ItemRoomAnnouncementMsgBinding)inflateInternal(inflater, RoomUiResources.layout.item_room_announcement_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomAnnouncementMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomAnnouncementMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return (ItemRoomAnnouncementMsgBinding)inflateInternal(inflater, RoomUiResources.layout.item_room_announcement_msg, null, false, component);
  }
}

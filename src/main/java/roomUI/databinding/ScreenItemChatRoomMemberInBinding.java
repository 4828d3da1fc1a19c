/*
 * Declares the data-binding type for the screen_item_chat_room_member_in layout, which exposes one
 * EntranceVip5MsgView. Every inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component. All paths reach ViewDataBinding with this layout id, which
 * creates the concrete binding, and the result is returned as this type. The overloads that take a
 * component are marked deprecated.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.EntranceVip5MsgView;

import roomUI.RoomUiResources;

public abstract class ScreenItemChatRoomMemberInBinding extends ViewDataBinding {
  @NonNull
  public final EntranceVip5MsgView layoutMemberIn;

  /**
   * Called by the concrete subclass, which passes in the view it resolved from the inflated tree;
   * the other three values go to ViewDataBinding unchanged.
   */
  public ScreenItemChatRoomMemberInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EntranceVip5MsgView layoutMemberIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMemberIn = layoutMemberIn;
  }

  @NonNull
  public static ScreenItemChatRoomMemberInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemChatRoomMemberInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no container layout params
    // until the caller places it.
    return ViewDataBinding.<ScreenItemChatRoomMemberInBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_chat_room_member_in, null, false, component);
  }

  @NonNull
  public static ScreenItemChatRoomMemberInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemChatRoomMemberInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the base inflation attaches only when attachToRoot is
    // true.
    return ViewDataBinding.<ScreenItemChatRoomMemberInBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_chat_room_member_in, root, attachToRoot, component);
  }

  public static ScreenItemChatRoomMemberInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemChatRoomMemberInBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base bind returns a general ViewDataBinding, chosen by the
    // layout id.
    return (ScreenItemChatRoomMemberInBinding)bind(component, view, RoomUiResources.layout.screen_item_chat_room_member_in);
  }
}

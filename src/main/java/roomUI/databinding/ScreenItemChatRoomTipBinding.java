/*
 * Declares the data-binding type for the screen_item_chat_room_tip layout, whose one field is the
 * AppCompatTextView tvContent. Each overload without a component fills in DataBindingUtil's
 * default component. All of them reach ViewDataBinding with this layout id, which builds the
 * concrete binding, and the result is cast to this type.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class ScreenItemChatRoomTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Called by the concrete subclass with the text view it found; the other values pass through to
   * ViewDataBinding.
   */
  public ScreenItemChatRoomTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ScreenItemChatRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemChatRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no container layout params until the caller adds
    // it.
    return ViewDataBinding.<ScreenItemChatRoomTipBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_chat_room_tip, null, false, component);
  }

  @NonNull
  public static ScreenItemChatRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemChatRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the base
    // inflation also attaches.
    return ViewDataBinding.<ScreenItemChatRoomTipBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_chat_room_tip, root, attachToRoot, component);
  }

  public static ScreenItemChatRoomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemChatRoomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base bind returns a general ViewDataBinding, chosen by the
    // layout id.
    return (ScreenItemChatRoomTipBinding)bind(component, view, RoomUiResources.layout.screen_item_chat_room_tip);
  }
}

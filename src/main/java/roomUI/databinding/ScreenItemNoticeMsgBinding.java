/*
 * Exposes the RoomNoticeMsgView of the screen_item_notice_msg layout as a typed field, and
 * provides static inflate and bind entry points. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(), then delegate to the form that takes one. That form hands
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass passes the
 * view to the constructor, which stores it once.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.RoomNoticeMsgView;

import roomUI.RoomUiResources;

public abstract class ScreenItemNoticeMsgBinding extends ViewDataBinding {
  @NonNull
  public final RoomNoticeMsgView layoutNoticeMsg;

  /**
   * Keeps the notice view as passed, so the caller must already have found it inside the root.
   */
  public ScreenItemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomNoticeMsgView layoutNoticeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoticeMsg = layoutNoticeMsg;
  }

  @NonNull
  public static ScreenItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root before it is returned.
    return ViewDataBinding.<ScreenItemNoticeMsgBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_notice_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenItemNoticeMsgBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_notice_msg, null, false, component);
  }

  public static ScreenItemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from screen_item_notice_msg.
    return (ScreenItemNoticeMsgBinding)bind(component, view, RoomUiResources.layout.screen_item_notice_msg);
  }
}

/*
 * Gives typed access to the room message layout: six views held as public final fields, among them
 * the message RecyclerView and a tab icon view. It also provides static factories that inflate the
 * layout or bind an existing view tree. The class is abstract. ViewDataBinding's bind and
 * inflateInternal produce a concrete subclass that fills the fields, and each factory casts the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavo.star.room.view2.MessageTabIconView;

import roomUI.RoomUiResources;

/**
 *
 *  Message in room
 *
 */
public abstract class ViewRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPull;

  @NonNull
  public final RecyclerView lvMessage;

  @NonNull
  public final View maskScreenView;

  @NonNull
  public final MessageTabIconView tbMessage;

  @NonNull
  public final AppCompatTextView tvAitMe;

  @NonNull
  public final AppCompatTextView tvBottom;

  /**
   * Only subclasses call this, passing views they have already located. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ViewRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPull, RecyclerView lvMessage, View maskScreenView,
      MessageTabIconView tbMessage, AppCompatTextView tvAitMe, AppCompatTextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPull = ivPull;
    this.lvMessage = lvMessage;
    this.maskScreenView = maskScreenView;
    this.tbMessage = tbMessage;
    this.tvAitMe = tvAitMe;
    this.tvBottom = tvBottom;
  }

  /**
   * The view must come from view_room_message, because the two-argument overload looks the binding
   * up by that layout id.
   */
  public static ViewRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only if the binding registered for view_room_message is this type or a
    // subclass of it.
    return (ViewRoomMessageBinding)bind(component, view, RoomUiResources.layout.view_room_message);
  }

  @Deprecated
  @NonNull
  public static ViewRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRoomMessageBinding)inflateInternal(inflater, RoomUiResources.layout.view_room_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so adding getRoot() to a container is left to
   * the caller.
   */
  @NonNull
  public static ViewRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument overload, with the root fixed to null and attach fixed to
    // false.
    return (ViewRoomMessageBinding)inflateInternal(inflater, RoomUiResources.layout.view_room_message, null, false, component);
  }
}

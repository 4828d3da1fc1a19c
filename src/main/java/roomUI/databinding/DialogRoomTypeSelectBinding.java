/*
 * Abstract data-binding base for the room type selection layout, holding six AppCompatImageView
 * and five LinearLayout children as final fields. The static bind and inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call the
 * ViewDataBinding helpers with RoomUiResources.layout.dialog_room_type_select and cast the result
 * to this type. A concrete subclass must pass the views in the constructor's parameter order.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

/**
 * 房间类型选择弹层 layout/dialog_room_type_select.xml。
 */
public abstract class DialogRoomTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChatRoomSelected;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFamilyRoomSelected;

  @NonNull
  public final AppCompatImageView ivFootballRoomSelected;

  @NonNull
  public final AppCompatImageView ivGameHumSelected;

  @NonNull
  public final AppCompatImageView ivMyRoomSelected;

  @NonNull
  public final LinearLayout llChatRoom;

  @NonNull
  public final LinearLayout llFamilyRoom;

  @NonNull
  public final LinearLayout llFootBallRoom;

  @NonNull
  public final LinearLayout llGameHub;

  @NonNull
  public final LinearLayout llMyRoom;

  /**
   * Most parameters share a type, six image views then five linear layouts, so the compiler cannot
   * catch two being swapped; the caller must match each view to its name.
   */
  public DialogRoomTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView ivChatRoomSelected,
                                     AppCompatImageView ivClose,
                                     AppCompatImageView ivFamilyRoomSelected,
                                     AppCompatImageView ivFootballRoomSelected,
                                     AppCompatImageView ivGameHumSelected,
                                     AppCompatImageView ivMyRoomSelected,
                                     LinearLayout llChatRoom, LinearLayout llFamilyRoom,
                                     LinearLayout llFootBallRoom, LinearLayout llGameHub,
                                     LinearLayout llMyRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatRoomSelected = ivChatRoomSelected;
    this.ivClose = ivClose;
    this.ivFamilyRoomSelected = ivFamilyRoomSelected;
    this.ivFootballRoomSelected = ivFootballRoomSelected;
    this.ivGameHumSelected = ivGameHumSelected;
    this.ivMyRoomSelected = ivMyRoomSelected;
    this.llChatRoom = llChatRoom;
    this.llFamilyRoom = llFamilyRoom;
    this.llFootBallRoom = llFootBallRoom;
    this.llGameHub = llGameHub;
    this.llMyRoom = llMyRoom;
  }

  /**
   * Uses the default binding component; the view must come from dialog_room_type_select for the
   * cast in the overload below to hold.
   */
  public static DialogRoomTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument inflate, this keeps the caller's root, so the inflated layout can
    // take layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomTypeSelectBinding) bind(component, view, RoomUiResources.layout.dialog_room_type_select);
  }

  @Deprecated
  @NonNull
  public static DialogRoomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
    // inflateInternal inflates dialog_room_type_select and returns its binding, which the cast
    // expects to be of this type.
    return (DialogRoomTypeSelectBinding) inflateInternal(inflater, RoomUiResources.layout.dialog_room_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and stays detached until the
    // caller adds it.
    return (DialogRoomTypeSelectBinding) inflateInternal(inflater, RoomUiResources.layout.dialog_room_type_select, null, false, component);
  }
}

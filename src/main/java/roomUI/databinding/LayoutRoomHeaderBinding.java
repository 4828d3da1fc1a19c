/*
 * Declares the data-binding base for layout_room_header, with eleven public view fields set once
 * in the constructor and static inflate and bind entry points. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those pass the layout resource to ViewDataBinding, and the library creates the concrete
 * subclass registered for that layout. Callers get this abstract type back and reach the views
 * through its fields.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import roomUI.RoomUiResources;

public abstract class LayoutRoomHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flMusic;

  @NonNull
  public final AppCompatImageView ivRoomAttention;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ShapeableImageView ivRoomTopAvatar;

  @NonNull
  public final ImageView ivSettingOperate;

  @NonNull
  public final ImageView ivSmallOperate;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutRoomInfo;

  @NonNull
  public final ImageView roomSettingIcon;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields it keeps
   * listeners for. The view arguments are stored exactly as given.
   */
  public LayoutRoomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flMusic, AppCompatImageView ivRoomAttention, ImageView ivRoomLock,
      ShapeableImageView ivRoomTopAvatar, ImageView ivSettingOperate, ImageView ivSmallOperate,
      LinearLayout layoutMiddle, LinearLayout layoutRoomInfo, ImageView roomSettingIcon,
      TextView tvRoomId, AppCompatTextView tvRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMusic = flMusic;
    this.ivRoomAttention = ivRoomAttention;
    this.ivRoomLock = ivRoomLock;
    this.ivRoomTopAvatar = ivRoomTopAvatar;
    this.ivSettingOperate = ivSettingOperate;
    this.ivSmallOperate = ivSmallOperate;
    this.layoutMiddle = layoutMiddle;
    this.layoutRoomInfo = layoutRoomInfo;
    this.roomSettingIcon = roomSettingIcon;
    this.tvRoomId = tvRoomId;
    this.tvRoomTitle = tvRoomTitle;
  }

  @NonNull
  public static LayoutRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_room_header under root with the given attach flag and
    // returns the binding for the inflated view.
    return ViewDataBinding.<LayoutRoomHeaderBinding>inflateInternal(inflater, RoomUiResources.layout.layout_room_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the caller must add
    // the root view itself.
    return ViewDataBinding.<LayoutRoomHeaderBinding>inflateInternal(inflater, RoomUiResources.layout.layout_room_header, null, false, component);
  }

  public static LayoutRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind finds the binding for this layout ID over a view that is
    // already inflated. The cast relies on that binding being a LayoutRoomHeaderBinding.
    return (LayoutRoomHeaderBinding)bind(component, view, RoomUiResources.layout.layout_room_header);
  }
}

/*
 * Gives typed access to the room's member-arrival layout: seven required views held as public
 * final fields, plus static factories that either inflate the layout or bind a view tree that
 * already exists. The class is abstract. ViewDataBinding.bind and inflateInternal return a
 * concrete subclass that fills the fields through the constructor, and every factory casts that
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.libpag.PAGImageView;

import roomUI.RoomUiResources;

/**
 *
 * User comming notice in room
 *
 */
public abstract class ViewRoomComeMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivZeroAvatar;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutZero;

  @NonNull
  public final PAGImageView pagCome;

  @NonNull
  public final AppCompatTextView tvMarqueeName;

  @NonNull
  public final AppCompatTextView tvZeroName;

  /**
   * Only subclasses supply the views. _localFieldCount goes straight to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  public ViewRoomComeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ShapeableImageView ivZeroAvatar,
      RelativeLayout layoutUserInfo, LinearLayout layoutZero, PAGImageView pagCome,
      AppCompatTextView tvMarqueeName, AppCompatTextView tvZeroName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivZeroAvatar = ivZeroAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutZero = layoutZero;
    this.pagCome = pagCome;
    this.tvMarqueeName = tvMarqueeName;
    this.tvZeroName = tvZeroName;
  }

  /**
   * Expects a view inflated from view_room_come_member, because the lookup in the two-argument
   * overload is keyed by that layout id.
   */
  public static ViewRoomComeMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomComeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomComeMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a subclass of this type.
    return (ViewRoomComeMemberBinding)bind(component, view, RoomUiResources.layout.view_room_come_member);
  }

  @Deprecated
  @NonNull
  public static ViewRoomComeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRoomComeMemberBinding)inflateInternal(inflater, RoomUiResources.layout.view_room_come_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewRoomComeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomComeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what separates this overload from the four-argument one.
    return (ViewRoomComeMemberBinding)inflateInternal(inflater, RoomUiResources.layout.view_room_come_member, null, false, component);
  }
}

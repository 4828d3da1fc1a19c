/*
 * Declares the abstract data-binding holder for the room-screen user-info layout and exposes ten
 * child views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in the base bind lookup. The concrete subclass that
 * fills the fields comes back through those calls. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.GradientTextView;
import com.lannolio.lite.view.LevelView;

import org.libpag.PAGImageView;

import roomUI.RoomUiResources;

public abstract class ViewRoomScreenUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivMemberLevel;

  @NonNull
  public final AppCompatImageView ivRole;

  @NonNull
  public final AppCompatImageView ivTopRank;

  @NonNull
  public final AppCompatImageView ivUserType;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final PAGImageView pagMemberLevel;

  @NonNull
  public final ImageView superUserTag;

  @NonNull
  public final GradientTextView tvNick;

  /**
   * _localFieldCount tells the base class how many observable local fields to track.
   * ViewRoomScreenUserInfoBindingImpl passes 0 and hands in the ten views it mapped.
   */
  public ViewRoomScreenUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, AppCompatImageView ivGender, AppCompatImageView ivMemberLevel,
      AppCompatImageView ivRole, AppCompatImageView ivTopRank, AppCompatImageView ivUserType,
      LevelView levelView, PAGImageView pagMemberLevel, ImageView superUserTag,
      GradientTextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivMemberLevel = ivMemberLevel;
    this.ivRole = ivRole;
    this.ivTopRank = ivTopRank;
    this.ivUserType = ivUserType;
    this.levelView = levelView;
    this.pagMemberLevel = pagMemberLevel;
    this.superUserTag = superUserTag;
    this.tvNick = tvNick;
  }

  @NonNull
  public static ViewRoomScreenUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil applies here without
    // being passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomScreenUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the generic return type; the instance itself comes
    // from the base class.
    return ViewDataBinding.<ViewRoomScreenUserInfoBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_screen_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomScreenUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomScreenUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no parent layout params and is not attached.
    return ViewDataBinding.<ViewRoomScreenUserInfoBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_screen_user_info, null, false, component);
  }

  public static ViewRoomScreenUserInfoBinding bind(@NonNull View view) {
    // Uses the default component, which matches the inflate overloads, so both paths use the same
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomScreenUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (ViewRoomScreenUserInfoBinding)bind(component, view, RoomUiResources.layout.view_room_screen_user_info);
  }
}

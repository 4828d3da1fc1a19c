/*
 * Abstract data-binding base for dialog_room_invite_response. It exposes join and leave buttons,
 * an avatar, gender and head images, a game-info row, a mode text, a nickname text, a countdown
 * text and the main content layout as fields. A concrete subclass supplies the views through the
 * constructor, which stores each one unchanged. The undeprecated inflate and bind overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, which chooses the concrete binding for that layout. No other state
 * is kept.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import roomUI.RoomUiResources;

public abstract class DialogRoomInviteResponseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnJoin;

  @NonNull
  public final AppCompatTextView btnLeave;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llGameInfo;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvSudGameInviteResponseCountdown;

  /**
   * There are ten view parameters in a fixed order, starting with btnJoin and btnLeave and ending
   * with the countdown text. A subclass must pass its views in exactly this order, because two
   * views of the same type swapped by mistake would still compile. For example, giving btnLeave
   * where btnJoin is expected would silently swap the two buttons.
   */
  public DialogRoomInviteResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnJoin, AppCompatTextView btnLeave,
      RoundedImageView ivAvatar, AppCompatImageView ivGender, AppCompatImageView ivHead,
      LinearLayout llGameInfo, ConstraintLayout mainContentLayout, AppCompatTextView tvMode,
      AppCompatTextView tvNick, AppCompatTextView tvSudGameInviteResponseCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.btnLeave = btnLeave;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.llGameInfo = llGameInfo;
    // mainContentLayout is set from the constructor argument like the other views; whether it is
    // the layout root depends on what the subclass passes.
    this.mainContentLayout = mainContentLayout;
    this.tvMode = tvMode;
    this.tvNick = tvNick;
    this.tvSudGameInviteResponseCountdown = tvSudGameInviteResponseCountdown;
  }

  @NonNull
  public static DialogRoomInviteResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomInviteResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomInviteResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomInviteResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the library decides on attaching.
    return ViewDataBinding.<DialogRoomInviteResponseBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_invite_response, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomInviteResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent, with attachToRoot false, so the returned root is
    // not attached to anything.
    return ViewDataBinding.<DialogRoomInviteResponseBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_invite_response, null, false, component);
  }

  @Deprecated
  public static DialogRoomInviteResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_room_invite_response, so the library
    // returns this layout's binding class.
    return (DialogRoomInviteResponseBinding)bind(component, view, RoomUiResources.layout.dialog_room_invite_response);
  }
}

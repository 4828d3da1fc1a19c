/*
 * Gives typed access to the views of the popup_window_room_setting layout. The inflate overloads
 * load the layout and pass its root to bind. bind looks up each required child by id, stops at the
 * first absent one, and throws with that id's resource name. Otherwise it passes every view to the
 * private constructor. Once an instance exists, each public field holds a non-null view from one
 * inflated tree, and getRoot returns the LinearLayout at its top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

/**
 * View binding for the layout popup_window_room_setting.
 */
public final class PopupWindowRoomSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to LinearLayout, so this is set only
   * when the layout's root is of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from the id of the same name in bind and is never null once the
   * constructor has run. Six settings (car effect, denoising, gift effect, mic charm, room lock,
   * volume) each have an ImageView, a LinearLayout and a TextView.
   */
  @NonNull
  public final ImageView ivCarEffect;

  @NonNull
  public final ImageView ivDenoising;

  @NonNull
  public final ImageView ivGiftEffect;

  @NonNull
  public final ImageView ivMicCharm;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivVolume;

  /**
   * The eleven LinearLayouts cover the six rows that also have an icon and a label. llBackGround,
   * llClearScreen, llClose, llMusic and llReport have no matching ImageView or TextView.
   */
  @NonNull
  public final LinearLayout llBackGround;

  @NonNull
  public final LinearLayout llCarEffect;

  @NonNull
  public final LinearLayout llClearScreen;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDenoising;

  @NonNull
  public final LinearLayout llGiftEffect;

  @NonNull
  public final LinearLayout llMicCharm;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llRoomLock;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final TextView tvCarEffect;

  @NonNull
  public final TextView tvDenoising;

  @NonNull
  public final TextView tvGiftEffect;

  @NonNull
  public final TextView tvMicCharm;

  @NonNull
  public final TextView tvRoomLock;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so instances come only from bind, after every view has been checked for null; the
   * references are stored without further checks.
   */
  private PopupWindowRoomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarEffect, @NonNull ImageView ivDenoising,
      @NonNull ImageView ivGiftEffect, @NonNull ImageView ivMicCharm,
      @NonNull ImageView ivRoomLock, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llBackGround, @NonNull LinearLayout llCarEffect,
      @NonNull LinearLayout llClearScreen, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llDenoising, @NonNull LinearLayout llGiftEffect,
      @NonNull LinearLayout llMicCharm, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llRoomLock,
      @NonNull LinearLayout llVolume, @NonNull TextView tvCarEffect,
      @NonNull TextView tvDenoising, @NonNull TextView tvGiftEffect,
      @NonNull TextView tvMicCharm, @NonNull TextView tvRoomLock, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivCarEffect = ivCarEffect;
    this.ivDenoising = ivDenoising;
    this.ivGiftEffect = ivGiftEffect;
    this.ivMicCharm = ivMicCharm;
    this.ivRoomLock = ivRoomLock;
    this.ivVolume = ivVolume;
    this.llBackGround = llBackGround;
    this.llCarEffect = llCarEffect;
    this.llClearScreen = llClearScreen;
    this.llClose = llClose;
    this.llDenoising = llDenoising;
    this.llGiftEffect = llGiftEffect;
    this.llMicCharm = llMicCharm;
    this.llMusic = llMusic;
    this.llReport = llReport;
    this.llRoomLock = llRoomLock;
    this.llVolume = llVolume;
    this.tvCarEffect = tvCarEffect;
    this.tvDenoising = tvDenoising;
    this.tvGiftEffect = tvGiftEffect;
    this.tvMicCharm = tvMicCharm;
    this.tvRoomLock = tvRoomLock;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout rather than View so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static PopupWindowRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params during inflation, but the inflater is always told
   * not to attach. Attaching is done here by addView only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static PopupWindowRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.popup_window_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view as well as on the result of inflate. Lookups follow the
   * fixed order below, so when several ids are absent only the earliest is reported; for example,
   * ivCarEffect is reported before ivDenoising.
   */
  @NonNull
  public static PopupWindowRoomSettingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message below.
    int id;
    // Each break leaves the block with id still set to the view just looked up; reaching the
    // return means all twenty-three views were found.
    missingId: {
      id = RoomUiResources.id.ivCarEffect;
      ImageView ivCarEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivCarEffect == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivDenoising;
      ImageView ivDenoising = ViewBindings.findChildViewById(rootView, id);
      if (ivDenoising == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivGiftEffect;
      ImageView ivGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEffect == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivMicCharm;
      ImageView ivMicCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivMicCharm == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivRoomLock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = RoomUiResources.id.llBackGround;
      LinearLayout llBackGround = ViewBindings.findChildViewById(rootView, id);
      if (llBackGround == null) {
        break missingId;
      }

      id = RoomUiResources.id.llCarEffect;
      LinearLayout llCarEffect = ViewBindings.findChildViewById(rootView, id);
      if (llCarEffect == null) {
        break missingId;
      }

      id = RoomUiResources.id.llClearScreen;
      LinearLayout llClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (llClearScreen == null) {
        break missingId;
      }

      id = RoomUiResources.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = RoomUiResources.id.llDenoising;
      LinearLayout llDenoising = ViewBindings.findChildViewById(rootView, id);
      if (llDenoising == null) {
        break missingId;
      }

      id = RoomUiResources.id.llGiftEffect;
      LinearLayout llGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (llGiftEffect == null) {
        break missingId;
      }

      id = RoomUiResources.id.llMicCharm;
      LinearLayout llMicCharm = ViewBindings.findChildViewById(rootView, id);
      if (llMicCharm == null) {
        break missingId;
      }

      id = RoomUiResources.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = RoomUiResources.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = RoomUiResources.id.llRoomLock;
      LinearLayout llRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLock == null) {
        break missingId;
      }

      id = RoomUiResources.id.llVolume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvCarEffect;
      TextView tvCarEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEffect == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvDenoising;
      TextView tvDenoising = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoising == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvGiftEffect;
      TextView tvGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEffect == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvMicCharm;
      TextView tvMicCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvMicCharm == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomLock;
      TextView tvRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLock == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new PopupWindowRoomSettingBinding((LinearLayout) rootView, ivCarEffect, ivDenoising,
          ivGiftEffect, ivMicCharm, ivRoomLock, ivVolume, llBackGround, llCarEffect, llClearScreen,
          llClose, llDenoising, llGiftEffect, llMicCharm, llMusic, llReport, llRoomLock, llVolume,
          tvCarEffect, tvDenoising, tvGiftEffect, tvMicCharm, tvRoomLock, tvVolume);
    }
    // Reached only through a break. For example, if llClose is absent, id equals its id and
    // getResourceName yields its full name in package:type/entry form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

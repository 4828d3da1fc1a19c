/*
 * Holds direct references to the views of the list_item_online_user layout, so a caller can fill a
 * row without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a view inflated elsewhere. It looks up each required child by
 * id and builds the holder through the private constructor. If a child is missing, bind throws, so
 * a returned instance has every field set. The root is a LinearLayout and is exposed both through
 * getRoot and as the container field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.UserInfoIdView;
import com.opensource.svgaplayer.SVGAImageView;

import roomUI.RoomUiResources;

public final class ListItemOnlineUserBinding implements ViewBinding {
  /**
   * Same object as the public container field, since bind casts the root once for each.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UserInfoIdView idView;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivNoInRoomStatus;

  @NonNull
  public final AppCompatImageView ivUserInRoomHeadwear;

  @NonNull
  public final AppCompatImageView ivUserMemberlevel;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final AppCompatTextView nick;

  @NonNull
  public final AppCompatImageView roomRoles;

  @NonNull
  public final SVGAImageView svgaOnMic;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private ListItemOnlineUserBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avatar,
      @NonNull LinearLayout container, @NonNull UserInfoIdView idView, @NonNull AppCompatImageView ivCar,
      @NonNull AppCompatImageView ivCountry, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivNoInRoomStatus, @NonNull AppCompatImageView ivUserInRoomHeadwear,
      @NonNull AppCompatImageView ivUserMemberlevel, @NonNull LevelView levelView,
      @NonNull LinearLayout llInRoom, @NonNull AppCompatTextView nick, @NonNull AppCompatImageView roomRoles,
      @NonNull SVGAImageView svgaOnMic, @NonNull AppCompatTextView tvOnlineStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.idView = idView;
    this.ivCar = ivCar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivNoInRoomStatus = ivNoInRoomStatus;
    this.ivUserInRoomHeadwear = ivUserInRoomHeadwear;
    this.ivUserMemberlevel = ivUserMemberlevel;
    this.levelView = levelView;
    this.llInRoom = llInRoom;
    this.nick = nick;
    this.roomRoles = roomRoles;
    this.svgaOnMic = svgaOnMic;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. Adding the root, when asked for, is done separately below.
    View root = inflater.inflate(RoomUiResources.layout.list_item_online_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnlineUserBinding bind(@NonNull View rootView) {
    // The first required child view that is not found breaks out with its id.
    int id;
    // Each step stores its id in id before searching, so on any break id holds the resource that
    // was not found. The views are checked in this fixed order and only the first missing one is
    // reported. For example, if avatar is found but idView is not, ivCar is never searched and the
    // message names idView.
    missingId: {
      id = RoomUiResources.id.avatar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has this id.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The container is not looked up by id: it is the root itself. A root that is not a
      // LinearLayout fails here with a ClassCastException before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = RoomUiResources.id.idView;
      UserInfoIdView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivCar;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivNoInRoomStatus;
      AppCompatImageView ivNoInRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInRoomStatus == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivUserInRoomHeadwear;
      AppCompatImageView ivUserInRoomHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInRoomHeadwear == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_user_memberlevel;
      AppCompatImageView ivUserMemberlevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMemberlevel == null) {
        break missingId;
      }

      id = RoomUiResources.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = RoomUiResources.id.llInRoom;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = RoomUiResources.id.nick;
      AppCompatTextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = RoomUiResources.id.room_roles;
      AppCompatImageView roomRoles = ViewBindings.findChildViewById(rootView, id);
      if (roomRoles == null) {
        break missingId;
      }

      id = RoomUiResources.id.svgaOnMic;
      SVGAImageView svgaOnMic = ViewBindings.findChildViewById(rootView, id);
      if (svgaOnMic == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvOnlineStatus;
      AppCompatTextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field; it is the same object
      // as container.
      return new ListItemOnlineUserBinding((LinearLayout) rootView, avatar, container, idView,
          ivCar, ivCountry, ivGender, ivNoInRoomStatus, ivUserInRoomHeadwear, ivUserMemberlevel,
          levelView, llInRoom, nick, roomRoles, svgaOnMic, tvOnlineStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time, instead of leaving a
    // null in a field marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

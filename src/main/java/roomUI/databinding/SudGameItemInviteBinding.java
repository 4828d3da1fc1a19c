/*
 * Binds the invite list item layout, which holds the avatar, country, gender and online-status
 * icons, the level view, the user info row, the invite button text and the nickname for one entry.
 * inflate inflates sud_game_item_invite without attaching it, adds it to the parent when asked,
 * and then calls bind. bind searches for each child by id in a fixed order and builds the binding
 * only when all eight are present. Otherwise it throws and names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;

public final class SudGameItemInviteBinding implements ViewBinding {
  /**
   * The root of the item; it matches the cast in bind, so the layout's top-level view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final CountryView ivCountry;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivOnlineStatus;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final AppCompatTextView tvSudGameItemInviteBtn;

  @NonNull
  public final AppCompatTextView tvSudGameItemInviteNick;

  private SudGameItemInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull CountryView ivCountry,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivOnlineStatus,
      @NonNull LevelView levelView, @NonNull LinearLayout llUserInfo,
      @NonNull AppCompatTextView tvSudGameItemInviteBtn,
      @NonNull AppCompatTextView tvSudGameItemInviteNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivOnlineStatus = ivOnlineStatus;
    this.levelView = levelView;
    this.llUserInfo = llUserInfo;
    this.tvSudGameItemInviteBtn = tvSudGameItemInviteBtn;
    this.tvSudGameItemInviteNick = tvSudGameItemInviteNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SudGameItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no container layout params, which the caller adds to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudGameItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. parent still provides
    // layout params, and the add is done by hand below, which throws if parent is null.
    View root = inflater.inflate(roomUI.RoomUiResources.layout.sud_game_item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudGameItemInviteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so leaving the block by break keeps the failing id
    // for the message that follows.
    missingId: {
      id = roomUI.RoomUiResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.ivCountry;
      CountryView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.ivOnlineStatus;
      AppCompatImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tvSudGameItemInviteBtn;
      AppCompatTextView tvSudGameItemInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSudGameItemInviteBtn == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tvSudGameItemInviteNick;
      AppCompatTextView tvSudGameItemInviteNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSudGameItemInviteNick == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up: it is only cast and kept for getRoot.
      return new SudGameItemInviteBinding((ConstraintLayout) rootView, ivAvatar, ivCountry, ivGender,
          ivOnlineStatus, levelView, llUserInfo, tvSudGameItemInviteBtn, tvSudGameItemInviteNick);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, which is appended
    // to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

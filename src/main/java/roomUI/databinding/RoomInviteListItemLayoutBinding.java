/*
 * Gives typed access to the views of one room_invite_list_item_layout row. inflate loads the
 * layout and calls bind. bind looks up eight children by id in a fixed order and throws on the
 * first absent one; otherwise it hands them to the private constructor. The root must be a
 * ConstraintLayout, and the views at ivCountry and levelView must be the app's CountryView and
 * LevelView, or the lookups fail with a ClassCastException.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;

import roomUI.RoomUiResources;

/**
 * View binding for the layout room_invite_list_item_layout.
 */
public final class RoomInviteListItemLayoutBinding implements ViewBinding {
  /**
   * Set from the view bind receives, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final CountryView ivCountry;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final LevelView levelView;

  /**
   * Typed as a text view despite its ll prefix, and filled from the id ll_release rather than
   * llRelease.
   */
  @NonNull
  public final AppCompatTextView llRelease;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView superUserTag;

  @NonNull
  public final AppCompatTextView tvSudGameItemInviteNick;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private RoomInviteListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull CountryView ivCountry,
      @NonNull AppCompatImageView ivGender, @NonNull LevelView levelView,
      @NonNull AppCompatTextView llRelease, @NonNull LinearLayout llUserInfo,
      @NonNull ImageView superUserTag, @NonNull AppCompatTextView tvSudGameItemInviteNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.levelView = levelView;
    this.llRelease = llRelease;
    this.llUserInfo = llUserInfo;
    this.superUserTag = superUserTag;
    this.tvSudGameItemInviteNick = tvSudGameItemInviteNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInviteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; parent only supplies layout params. addView is called only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RoomInviteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.room_invite_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws once the row is already in parent.
    return bind(root);
  }

  /**
   * Lookups run in the order below, so with both levelView and superUserTag absent, the error
   * names levelView.
   */
  @NonNull
  public static RoomInviteListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message below.
    int id;
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivCountry;
      // The generic lookup is cast to CountryView on assignment; a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      CountryView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomUiResources.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = RoomUiResources.id.ll_release;
      AppCompatTextView llRelease = ViewBindings.findChildViewById(rootView, id);
      if (llRelease == null) {
        break missingId;
      }

      id = RoomUiResources.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = RoomUiResources.id.superUserTag;
      ImageView superUserTag = ViewBindings.findChildViewById(rootView, id);
      if (superUserTag == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvSudGameItemInviteNick;
      AppCompatTextView tvSudGameItemInviteNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSudGameItemInviteNick == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new RoomInviteListItemLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivCountry,
          ivGender, levelView, llRelease, llUserInfo, superUserTag, tvSudGameItemInviteNick);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

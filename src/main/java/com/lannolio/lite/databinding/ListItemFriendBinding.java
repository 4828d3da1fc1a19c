/*
 * Binds the list_item_friend layout, whose root is a LinearLayout, to typed fields for that root
 * and eleven views. The inflate overloads create the layout and pass its root to bind. bind
 * resolves ten children by id in order and takes container directly from the root instead of
 * looking it up. If any lookup fails, bind throws with that id's resource name rather than
 * returning a partial binding. Both rootView and container end up referring to the root view.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.lannolio.lite.commom.view.CustomRoundAngleImageView;
import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.LevelView;

public final class ListItemFriendBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout, and is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView avatar;

  /**
   * The same object as rootView, since bind assigns the root to it without an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DrawableTextView dtAction;

  @NonNull
  public final DrawableTextView dtOnlineStatus;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvCountry;

  private ListItemFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView avatar, @NonNull LinearLayout container,
      @NonNull DrawableTextView dtAction, @NonNull DrawableTextView dtOnlineStatus,
      @NonNull AppCompatImageView ivCountry, @NonNull ImageView ivGender,
      @NonNull LevelView levelView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCountry, @NonNull TextView nickname, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.dtAction = dtAction;
    this.dtOnlineStatus = dtOnlineStatus;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.levelView = levelView;
    this.llContent = llContent;
    this.llCountry = llCountry;
    this.nickname = nickname;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the optional parent contributes only layout params; the explicit
    // addView below attaches, and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.list_item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.avatar;
      // findChildViewById skips rootView itself and searches only its descendants, returning null
      // when none carries the id.
      CustomRoundAngleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never returns the root, so a lookup
      // for it would always fail; this cast also requires a LinearLayout root.
      LinearLayout container = (LinearLayout) rootView;

      // The resource names here mix snake case (dt_action, dt_onlineStatus, iv_gender, ll_content)
      // with camel case, and a failure message uses the resource name, not the field name.
      id = AppResources.id.dt_action;
      DrawableTextView dtAction = ViewBindings.findChildViewById(rootView, id);
      if (dtAction == null) {
        break missingId;
      }

      id = AppResources.id.dt_onlineStatus;
      DrawableTextView dtOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOnlineStatus == null) {
        break missingId;
      }

      id = AppResources.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = AppResources.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = AppResources.id.levelView;
      // Any of the seven view types in this method can be the target type, because
      // findChildViewById's result type is inferred from the variable it is assigned to.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // ll_content and llCountry are LinearLayouts looked up below the root, unlike container.
      id = AppResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = AppResources.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = AppResources.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = AppResources.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // container and the root cast refer to one object, so this binding holds the root twice
      // under two names.
      return new ListItemFriendBinding((LinearLayout) rootView, avatar, container, dtAction,
          dtOnlineStatus, ivCountry, ivGender, levelView, llContent, llCountry, nickname,
          tvCountry);
    }
    // id holds the failed lookup: with levelView missing and all earlier views present, the
    // message names levelView. container never reaches this line because it needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

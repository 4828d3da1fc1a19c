/*
 * Binds the friend request detail screen's layout to typed view references. inflate builds the
 * view tree from the layout resource, optionally attaches it to a parent, and hands it to bind.
 * bind looks up each required child by resource ID and either builds the holder or throws, naming
 * the first ID it could not find. The root must be a ConstraintLayout, and it is exposed both
 * through getRoot and through the public rootView field.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.rentelix.lib.ui.HwCircleImageView;
import com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth;

/**
 * Instances come only from bind, which returns only after every lookup succeeded, so every public
 * field is non-null once a binding exists.
 */
public final class ActivityFriendRequestDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same root object in the public rootView field as well.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final HwCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the layout root itself, not a child found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCustomWidth swAddBlacklist;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSocialSettings;

  @NonNull
  public final TextView tvSpaceStory;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout vgBlackList;

  @NonNull
  public final RelativeLayout vgTitle;

  private ActivityFriendRequestDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView description, @NonNull ImageView gender, @NonNull HwCircleImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout rootView, @NonNull SwitchCustomWidth swAddBlacklist,
      @NonNull TextView tvAgree, @NonNull TextView tvReject, @NonNull TextView tvSocialSettings,
      @NonNull TextView tvSpaceStory, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout vgBlackList, @NonNull RelativeLayout vgTitle) {
    this.rootView_ = rootView_;
    this.description = description;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rootView = rootView;
    this.swAddBlacklist = swAddBlacklist;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
    this.tvSocialSettings = tvSocialSettings;
    this.tvSpaceStory = tvSpaceStory;
    this.tvUserName = tvUserName;
    this.vgBlackList = vgBlackList;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFriendRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root stands alone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent is still passed so the root's layout parameters are built for that
    // container.
    View root = inflater.inflate(AppResources.layout.activity_friend_request_detail, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendRequestDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup so that, after a break, the exception can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below; lookups run in field order, so if both gender and tvAgree are absent, only
    // gender is reported.
    missingId: {
      id = AppResources.id.description;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the ID.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = AppResources.id.iv_avatar;
      HwCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is cast without any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = AppResources.id.sw_add_blacklist;
      SwitchCustomWidth swAddBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (swAddBlacklist == null) {
        break missingId;
      }

      id = AppResources.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = AppResources.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = AppResources.id.tv_social_settings;
      TextView tvSocialSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialSettings == null) {
        break missingId;
      }

      id = AppResources.id.tv_space_story;
      TextView tvSpaceStory = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceStory == null) {
        break missingId;
      }

      id = AppResources.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = AppResources.id.vg_black_list;
      ConstraintLayout vgBlackList = ViewBindings.findChildViewById(rootView, id);
      if (vgBlackList == null) {
        break missingId;
      }

      id = AppResources.id.vg_title;
      RelativeLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as the rootView field.
      return new ActivityFriendRequestDetailBinding((ConstraintLayout) rootView, description,
          gender, ivAvatar, ivBack, llBottom, rootView1, swAddBlacklist, tvAgree, tvReject,
          tvSocialSettings, tvSpaceStory, tvUserName, vgBlackList, vgTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

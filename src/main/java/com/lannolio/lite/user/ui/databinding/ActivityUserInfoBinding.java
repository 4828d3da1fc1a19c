/*
 * Binds the views of the activity_user_info layout to typed fields so callers reach them without
 * their own lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each required child by id, wraps the skeletonLayout child in its own
 * SkeletonUserInfoViewBinding, and passes everything to the private constructor. A binding is
 * built only when every child is found; otherwise bind throws and names the first missing id. An
 * instance holds its views in final fields and keeps no other state.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lannolio.ksa.user.ui.view.DanmuView;
import com.lannolio.lite.commom.view.countdown.CountDownTextView;
import com.lannolio.lite.user.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablUserInfo;

  @NonNull
  public final CountDownTextView bannedUser;

  @NonNull
  public final BannerViewPager bigPictureBanner;

  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final LinearLayout clAddFriend;

  @NonNull
  public final FrameLayout clDanmu;

  @NonNull
  public final LinearLayout clFind;

  @NonNull
  public final LinearLayout clMessage;

  @NonNull
  public final DanmuView danmakuLayout;

  @NonNull
  public final ImageView danmu;

  @NonNull
  public final DslTabLayout dtlTabs;

  @NonNull
  public final AppCompatImageView findRoom;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayout flLike;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivTitleBg;

  @NonNull
  public final AppCompatImageView ivTitleTag1;

  @NonNull
  public final AppCompatImageView ivTitleTag2;

  @NonNull
  public final AppCompatImageView ivTitleTag3;

  @NonNull
  public final ImageView ivUnLike;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleAndTags;

  @NonNull
  public final FrameLayout rightActionContainer;

  /**
   * Holds a nested binding rather than a View: bind wraps the skeletonLayout child with
   * SkeletonUserInfoViewBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final SkeletonUserInfoViewBinding skeletonLayout;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvDanmu;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitleNick;

  /**
   * A ViewStub, so the views it stands for are not in the hierarchy until the stub is inflated;
   * inflating a ViewStub removes it from its parent, after which this reference no longer points
   * to a view on screen.
   */
  @NonNull
  public final ViewStub userHeadInfo;

  @NonNull
  public final ViewPager2 vpUserInfo;

  /**
   * Only bind calls this, and only after it has found every view, so each argument is non-null.
   */
  private ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablUserInfo,
      @NonNull CountDownTextView bannedUser, @NonNull BannerViewPager bigPictureBanner,
      @NonNull ConstraintLayout bottomBg, @NonNull LinearLayout clAddFriend,
      @NonNull FrameLayout clDanmu, @NonNull LinearLayout clFind, @NonNull LinearLayout clMessage,
      @NonNull DanmuView danmakuLayout, @NonNull ImageView danmu, @NonNull DslTabLayout dtlTabs,
      @NonNull AppCompatImageView findRoom, @NonNull FrameLayout flBanner,
      @NonNull LinearLayout flLike, @NonNull ImageView ivAddFriend, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivEdit, @NonNull ImageView ivLiked, @NonNull ImageView ivMessage,
      @NonNull AppCompatImageView ivTitleBg, @NonNull AppCompatImageView ivTitleTag1,
      @NonNull AppCompatImageView ivTitleTag2, @NonNull AppCompatImageView ivTitleTag3,
      @NonNull ImageView ivUnLike, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleAndTags,
      @NonNull FrameLayout rightActionContainer, @NonNull SkeletonUserInfoViewBinding skeletonLayout,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAddFriend, @NonNull TextView tvDanmu,
      @NonNull TextView tvLike, @NonNull TextView tvMessage, @NonNull AppCompatTextView tvTitleNick,
      @NonNull ViewStub userHeadInfo, @NonNull ViewPager2 vpUserInfo) {
    this.rootView = rootView;
    this.ablUserInfo = ablUserInfo;
    this.bannedUser = bannedUser;
    this.bigPictureBanner = bigPictureBanner;
    this.bottomBg = bottomBg;
    this.clAddFriend = clAddFriend;
    this.clDanmu = clDanmu;
    this.clFind = clFind;
    this.clMessage = clMessage;
    this.danmakuLayout = danmakuLayout;
    this.danmu = danmu;
    this.dtlTabs = dtlTabs;
    this.findRoom = findRoom;
    this.flBanner = flBanner;
    this.flLike = flLike;
    this.ivAddFriend = ivAddFriend;
    this.ivBlack = ivBlack;
    this.ivEdit = ivEdit;
    this.ivLiked = ivLiked;
    this.ivMessage = ivMessage;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleTag1 = ivTitleTag1;
    this.ivTitleTag2 = ivTitleTag2;
    this.ivTitleTag3 = ivTitleTag3;
    this.ivUnLike = ivUnLike;
    this.llTitle = llTitle;
    this.llTitleAndTags = llTitleAndTags;
    this.rightActionContainer = rightActionContainer;
    this.skeletonLayout = skeletonLayout;
    this.srlRefresh = srlRefresh;
    this.tvAddFriend = tvAddFriend;
    this.tvDanmu = tvDanmu;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvTitleNick = tvTitleNick;
    this.userHeadInfo = userHeadInfo;
    this.vpUserInfo = vpUserInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root; the parent is still passed so the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed; lookups run in a fixed order, so if bannedUser and vpUserInfo are both absent, the
    // search stops at bannedUser and only that id is reported.
    missingId: {
      id = R.id.ablUserInfo;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id; its result is cast to the declared type on assignment, so a view
      // of another class under this id throws ClassCastException here.
      AppBarLayout ablUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ablUserInfo == null) {
        break missingId;
      }

      id = R.id.bannedUser;
      CountDownTextView bannedUser = ViewBindings.findChildViewById(rootView, id);
      if (bannedUser == null) {
        break missingId;
      }

      id = R.id.bigPictureBanner;
      BannerViewPager bigPictureBanner = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureBanner == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      ConstraintLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.clAddFriend;
      LinearLayout clAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (clAddFriend == null) {
        break missingId;
      }

      id = R.id.clDanmu;
      FrameLayout clDanmu = ViewBindings.findChildViewById(rootView, id);
      if (clDanmu == null) {
        break missingId;
      }

      id = R.id.clFind;
      LinearLayout clFind = ViewBindings.findChildViewById(rootView, id);
      if (clFind == null) {
        break missingId;
      }

      id = R.id.clMessage;
      LinearLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.danmakuLayout;
      DanmuView danmakuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmakuLayout == null) {
        break missingId;
      }

      id = R.id.danmu;
      ImageView danmu = ViewBindings.findChildViewById(rootView, id);
      if (danmu == null) {
        break missingId;
      }

      id = R.id.dtlTabs;
      DslTabLayout dtlTabs = ViewBindings.findChildViewById(rootView, id);
      if (dtlTabs == null) {
        break missingId;
      }

      id = R.id.find_room;
      AppCompatImageView findRoom = ViewBindings.findChildViewById(rootView, id);
      if (findRoom == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flLike;
      LinearLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.iv_add_friend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLiked;
      ImageView ivLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivLiked == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      AppCompatImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivTitleTag1;
      AppCompatImageView ivTitleTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTag1 == null) {
        break missingId;
      }

      id = R.id.ivTitleTag2;
      AppCompatImageView ivTitleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTag2 == null) {
        break missingId;
      }

      id = R.id.ivTitleTag3;
      AppCompatImageView ivTitleTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTag3 == null) {
        break missingId;
      }

      id = R.id.ivUnLike;
      ImageView ivUnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLike == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleAndTags;
      LinearLayout llTitleAndTags = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAndTags == null) {
        break missingId;
      }

      id = R.id.rightActionContainer;
      FrameLayout rightActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightActionContainer == null) {
        break missingId;
      }

      // The skeleton child is found as a plain View and bound separately; any exception from
      // SkeletonUserInfoViewBinding.bind propagates directly instead of going through the
      // missing-view report below.
      id = R.id.skeletonLayout;
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      SkeletonUserInfoViewBinding binding_skeletonLayout = SkeletonUserInfoViewBinding.bind(skeletonLayout);

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvDanmu;
      TextView tvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmu == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleNick;
      AppCompatTextView tvTitleNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNick == null) {
        break missingId;
      }

      id = R.id.userHeadInfo;
      // The stub is found only while it is still in the hierarchy, so bind must run before
      // userHeadInfo is inflated, or this lookup no longer yields a ViewStub.
      ViewStub userHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (userHeadInfo == null) {
        break missingId;
      }

      id = R.id.vpUserInfo;
      ViewPager2 vpUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpUserInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another class throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityUserInfoBinding((FrameLayout) rootView, ablUserInfo, bannedUser,
          bigPictureBanner, bottomBg, clAddFriend, clDanmu, clFind, clMessage, danmakuLayout,
          danmu, dtlTabs, findRoom, flBanner, flLike, ivAddFriend, ivBlack, ivEdit, ivLiked,
          ivMessage, ivTitleBg, ivTitleTag1, ivTitleTag2, ivTitleTag3, ivUnLike, llTitle,
          llTitleAndTags, rightActionContainer, binding_skeletonLayout, srlRefresh, tvAddFriend,
          tvDanmu, tvLike, tvMessage, tvTitleNick, userHeadInfo, vpUserInfo);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the fragment_me layout so callers can reach each one
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or hands an already inflated root to bind. Both routes end in bind, which looks up every
 * required child by resource ID and, once all are found, passes them to the private constructor.
 * The resulting object does not change: each reference is a final field set once, and getRoot
 * returns the FrameLayout at the top of the tree. If any required child is absent, no binding is
 * created and bind throws instead.
 */
package com.lannolio.lite.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.me.R;
import com.lannolio.lite.view.GradientTextView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.PTextView;
import com.mivenix.star.lib.player.view.MediaAnimView;

/**
 * Meets the ViewBinding contract through getRoot and exposes every other view as a public final
 * field rather than through getters.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reachable only through getRoot, which narrows the
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once an instance exists, because only bind calls the constructor and bind stops
   * before that if R.id.avatarMediaAnimView is not found.
   */
  @NonNull
  public final MediaAnimView avatarMediaAnimView;

  @NonNull
  public final DrawableTextView dtvAttentionsNews;

  @NonNull
  public final DrawableTextView dtvFansNews;

  @NonNull
  public final DrawableTextView dtvFriendsNews;

  @NonNull
  public final DrawableTextView dtvVisitorsNews;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView goldImg;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgMeInfoBg;

  /**
   * Typed as ConstraintLayout despite the img prefix, so ImageView setters are not available on
   * it.
   */
  @NonNull
  public final ConstraintLayout imgRecharge;

  @NonNull
  public final ImageView ivCoinEye;

  @NonNull
  public final ImageView ivDiamondEye;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final LinearLayout layoutFans;

  /**
   * A separate view from tvLevel below; the two are looked up by different IDs, ll_level and
   * tvLevel.
   */
  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llUserInfoTop;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final LinearLayout llyContent2;

  @NonNull
  public final LinearLayout llyContentone;

  @NonNull
  public final LinearLayout llyLanguage;

  /**
   * Found by searching from rootView like every other field, so views nested inside it are bound
   * directly and need no lookup through this reference.
   */
  @NonNull
  public final ScrollView meScrollView;

  /**
   * Typed as ConstraintLayout despite the rl prefix.
   */
  @NonNull
  public final ConstraintLayout rlDiamonds;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlFollowing;

  @NonNull
  public final RelativeLayout rlFriends;

  /**
   * Typed as LinearLayout, not RelativeLayout, unlike the other rl fields around it.
   */
  @NonNull
  public final LinearLayout rlVip;

  @NonNull
  public final RelativeLayout rlVisitors;

  @NonNull
  public final TextView tvCoinsTitle;

  @NonNull
  public final TextView tvDiamondsTitle;

  @NonNull
  public final PTextView tvDiamondsValue;

  /**
   * Typed as LinearLayout, so text setters do not apply despite the tv prefix; the same holds for
   * tvLevel and tvStore.
   */
  @NonNull
  public final LinearLayout tvFamily;

  @NonNull
  public final PTextView tvFamilyRevenue;

  @NonNull
  public final PTextView tvFeedback;

  @NonNull
  public final PTextView tvLanguage;

  @NonNull
  public final LinearLayout tvLevel;

  @NonNull
  public final PTextView tvMeGold;

  @NonNull
  public final GradientTextView tvNickname;

  @NonNull
  public final PTextView tvSetting;

  @NonNull
  public final PTextView tvSettingAboutUs;

  @NonNull
  public final LinearLayout tvStore;

  @NonNull
  public final PTextView tvTransfer;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final TextView tvUserAttentionText;

  @NonNull
  public final TextView tvUserAttentions;

  /**
   * Typed as ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvUserEdit;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFootprint;

  @NonNull
  public final TextView tvUserFootprintText;

  @NonNull
  public final TextView tvUserFriends;

  /**
   * Typed as AppCompatImageView, not a text view, so text setters are not available here.
   */
  @NonNull
  public final AppCompatImageView tvVip;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final LevelView wealthCharmLevelView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Adding or removing a view means changing the field, this parameter list, the body below
   * and the call in bind together.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView,
      @NonNull MediaAnimView avatarMediaAnimView, @NonNull DrawableTextView dtvAttentionsNews,
      @NonNull DrawableTextView dtvFansNews, @NonNull DrawableTextView dtvFriendsNews,
      @NonNull DrawableTextView dtvVisitorsNews, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView goldImg, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgCountry, @NonNull AppCompatImageView imgMeInfoBg,
      @NonNull ConstraintLayout imgRecharge, @NonNull ImageView ivCoinEye,
      @NonNull ImageView ivDiamondEye, @NonNull ImageView ivGender,
      @NonNull AppCompatImageView ivVipIcon, @NonNull LinearLayout layoutFans,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llUserInfoTop,
      @NonNull LinearLayout llyContent, @NonNull LinearLayout llyContent2,
      @NonNull LinearLayout llyContentone, @NonNull LinearLayout llyLanguage,
      @NonNull ScrollView meScrollView, @NonNull ConstraintLayout rlDiamonds,
      @NonNull RelativeLayout rlFans, @NonNull RelativeLayout rlFollowing,
      @NonNull RelativeLayout rlFriends, @NonNull LinearLayout rlVip,
      @NonNull RelativeLayout rlVisitors, @NonNull TextView tvCoinsTitle,
      @NonNull TextView tvDiamondsTitle, @NonNull PTextView tvDiamondsValue,
      @NonNull LinearLayout tvFamily, @NonNull PTextView tvFamilyRevenue,
      @NonNull PTextView tvFeedback, @NonNull PTextView tvLanguage, @NonNull LinearLayout tvLevel,
      @NonNull PTextView tvMeGold, @NonNull GradientTextView tvNickname,
      @NonNull PTextView tvSetting, @NonNull PTextView tvSettingAboutUs,
      @NonNull LinearLayout tvStore, @NonNull PTextView tvTransfer, @NonNull AppCompatTextView tvUid,
      @NonNull TextView tvUserAttentionText, @NonNull TextView tvUserAttentions,
      @NonNull ImageView tvUserEdit, @NonNull TextView tvUserFans,
      @NonNull TextView tvUserFootprint, @NonNull TextView tvUserFootprintText,
      @NonNull TextView tvUserFriends, @NonNull AppCompatImageView tvVip,
      @NonNull TextView tvVisitors, @NonNull LevelView wealthCharmLevelView) {
    // Many parameters share a type, for example the TextView and PTextView runs. A swapped pair of
    // same-typed arguments in bind would still compile and would wire one field to the other's
    // view.
    this.rootView = rootView;
    this.avatarMediaAnimView = avatarMediaAnimView;
    this.dtvAttentionsNews = dtvAttentionsNews;
    this.dtvFansNews = dtvFansNews;
    this.dtvFriendsNews = dtvFriendsNews;
    this.dtvVisitorsNews = dtvVisitorsNews;
    this.flRoot = flRoot;
    this.goldImg = goldImg;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.imgMeInfoBg = imgMeInfoBg;
    this.imgRecharge = imgRecharge;
    this.ivCoinEye = ivCoinEye;
    this.ivDiamondEye = ivDiamondEye;
    this.ivGender = ivGender;
    this.ivVipIcon = ivVipIcon;
    this.layoutFans = layoutFans;
    this.llLevel = llLevel;
    this.llUserInfoTop = llUserInfoTop;
    this.llyContent = llyContent;
    this.llyContent2 = llyContent2;
    this.llyContentone = llyContentone;
    this.llyLanguage = llyLanguage;
    this.meScrollView = meScrollView;
    this.rlDiamonds = rlDiamonds;
    this.rlFans = rlFans;
    this.rlFollowing = rlFollowing;
    this.rlFriends = rlFriends;
    this.rlVip = rlVip;
    this.rlVisitors = rlVisitors;
    this.tvCoinsTitle = tvCoinsTitle;
    this.tvDiamondsTitle = tvDiamondsTitle;
    this.tvDiamondsValue = tvDiamondsValue;
    this.tvFamily = tvFamily;
    this.tvFamilyRevenue = tvFamilyRevenue;
    this.tvFeedback = tvFeedback;
    this.tvLanguage = tvLanguage;
    this.tvLevel = tvLevel;
    this.tvMeGold = tvMeGold;
    this.tvNickname = tvNickname;
    this.tvSetting = tvSetting;
    this.tvSettingAboutUs = tvSettingAboutUs;
    this.tvStore = tvStore;
    this.tvTransfer = tvTransfer;
    this.tvUid = tvUid;
    this.tvUserAttentionText = tvUserAttentionText;
    this.tvUserAttentions = tvUserAttentions;
    this.tvUserEdit = tvUserEdit;
    this.tvUserFans = tvUserFans;
    this.tvUserFootprint = tvUserFootprint;
    this.tvUserFootprintText = tvUserFootprintText;
    this.tvUserFriends = tvUserFriends;
    this.tvVip = tvVip;
    this.tvVisitors = tvVisitors;
    this.wealthCharmLevelView = wealthCharmLevelView;
  }

  /**
   * Returns the root that bind already cast to FrameLayout, so no cast or check happens here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no container to build LayoutParams from, so the root's layout_ attributes take effect only
   * once the view is later added to a parent.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_me against parent and then binds it. Passing true for attachToParent
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent, when given, only supplies LayoutParams for the root,
    // and attachment is done by hand below, so the returned view is the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the FrameLayout that bind expects to cast.
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws only after the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and fails on the first absent one.
   * rootView must be the FrameLayout root of fragment_me, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path after the block can name the view
    // that was missing.
    int id;
    // Labelled block: each break jumps past the return to the error path. Finishing every lookup
    // returns from inside the block, so the code after it runs only when some view is absent.
    missingId: {
      id = R.id.avatarMediaAnimView;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // A view that has the ID but belongs to another class fails at this assignment with
      // ClassCastException rather than producing null.
      MediaAnimView avatarMediaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (avatarMediaAnimView == null) {
        break missingId;
      }

      id = R.id.dtv_attentions_news;
      DrawableTextView dtvAttentionsNews = ViewBindings.findChildViewById(rootView, id);
      if (dtvAttentionsNews == null) {
        break missingId;
      }

      id = R.id.dtv_fans_news;
      DrawableTextView dtvFansNews = ViewBindings.findChildViewById(rootView, id);
      if (dtvFansNews == null) {
        break missingId;
      }

      id = R.id.dtv_friends_news;
      DrawableTextView dtvFriendsNews = ViewBindings.findChildViewById(rootView, id);
      if (dtvFriendsNews == null) {
        break missingId;
      }

      id = R.id.dtv_visitors_news;
      DrawableTextView dtvVisitorsNews = ViewBindings.findChildViewById(rootView, id);
      if (dtvVisitorsNews == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than looked up. If the root is not a
      // FrameLayout, a missing avatarMediaAnimView or any of the four dtv views is still reported
      // first; if those are present, this cast throws ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      // The order of checks decides which view the message names. For example, with both goldImg
      // and imgAvatar absent, id still holds R.id.goldImg at the break, so goldImg is the one
      // reported and imgAvatar is never looked up.
      id = R.id.goldImg;
      AppCompatImageView goldImg = ViewBindings.findChildViewById(rootView, id);
      if (goldImg == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgMeInfoBg;
      AppCompatImageView imgMeInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMeInfoBg == null) {
        break missingId;
      }

      id = R.id.imgRecharge;
      ConstraintLayout imgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.ivCoinEye;
      ImageView ivCoinEye = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinEye == null) {
        break missingId;
      }

      id = R.id.ivDiamondEye;
      ImageView ivDiamondEye = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondEye == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llUserInfoTop;
      LinearLayout llUserInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoTop == null) {
        break missingId;
      }

      id = R.id.lly_content;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.llyContent2;
      LinearLayout llyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llyContent2 == null) {
        break missingId;
      }

      id = R.id.lly_contentone;
      LinearLayout llyContentone = ViewBindings.findChildViewById(rootView, id);
      if (llyContentone == null) {
        break missingId;
      }

      id = R.id.llyLanguage;
      LinearLayout llyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llyLanguage == null) {
        break missingId;
      }

      // Lookups do not depend on nesting. Moving a view elsewhere in the tree needs no change here
      // as long as its ID stays the same and it stays below rootView.
      id = R.id.meScrollView;
      ScrollView meScrollView = ViewBindings.findChildViewById(rootView, id);
      if (meScrollView == null) {
        break missingId;
      }

      id = R.id.rlDiamonds;
      ConstraintLayout rlDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamonds == null) {
        break missingId;
      }

      id = R.id.rlFans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_following;
      RelativeLayout rlFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowing == null) {
        break missingId;
      }

      id = R.id.rlFriends;
      RelativeLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      LinearLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rlVisitors;
      RelativeLayout rlVisitors = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitors == null) {
        break missingId;
      }

      id = R.id.tvCoinsTitle;
      TextView tvCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsTitle == null) {
        break missingId;
      }

      id = R.id.tvDiamondsTitle;
      TextView tvDiamondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsTitle == null) {
        break missingId;
      }

      id = R.id.tvDiamondsValue;
      PTextView tvDiamondsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsValue == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      LinearLayout tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvFamilyRevenue;
      PTextView tvFamilyRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRevenue == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      PTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      PTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      LinearLayout tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMeGold;
      PTextView tvMeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMeGold == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      GradientTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      PTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSettingAboutUs;
      PTextView tvSettingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.tvStore;
      LinearLayout tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      PTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvUid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_user_attention_text;
      TextView tvUserAttentionText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttentionText == null) {
        break missingId;
      }

      id = R.id.tv_user_attentions;
      TextView tvUserAttentions = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttentions == null) {
        break missingId;
      }

      id = R.id.tvUserEdit;
      ImageView tvUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEdit == null) {
        break missingId;
      }

      id = R.id.tv_user_fans;
      TextView tvUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFans == null) {
        break missingId;
      }

      id = R.id.tv_user_footprint;
      TextView tvUserFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFootprint == null) {
        break missingId;
      }

      id = R.id.tv_user_footprint_text;
      TextView tvUserFootprintText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFootprintText == null) {
        break missingId;
      }

      id = R.id.tv_user_friends;
      TextView tvUserFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFriends == null) {
        break missingId;
      }

      id = R.id.tvVip;
      AppCompatImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitors == null) {
        break missingId;
      }

      id = R.id.wealthCharmLevelView;
      LevelView wealthCharmLevelView = ViewBindings.findChildViewById(rootView, id);
      if (wealthCharmLevelView == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so rootView and flRoot in the
      // result refer to the same object.
      return new FragmentMeBinding((FrameLayout) rootView, avatarMediaAnimView, dtvAttentionsNews,
          dtvFansNews, dtvFriendsNews, dtvVisitorsNews, flRoot, goldImg, imgAvatar, imgCountry,
          imgMeInfoBg, imgRecharge, ivCoinEye, ivDiamondEye, ivGender, ivVipIcon, layoutFans,
          llLevel, llUserInfoTop, llyContent, llyContent2, llyContentone, llyLanguage, meScrollView,
          rlDiamonds, rlFans, rlFollowing, rlFriends, rlVip, rlVisitors, tvCoinsTitle,
          tvDiamondsTitle, tvDiamondsValue, tvFamily, tvFamilyRevenue, tvFeedback, tvLanguage,
          tvLevel, tvMeGold, tvNickname, tvSetting, tvSettingAboutUs, tvStore, tvTransfer, tvUid,
          tvUserAttentionText, tvUserAttentions, tvUserEdit, tvUserFans, tvUserFootprint,
          tvUserFootprintText, tvUserFriends, tvVip, tvVisitors, wealthCharmLevelView);
    }
    // Reached only through a break. getResourceName turns the saved id into its full resource
    // name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller catching that type also catches a layout that
    // lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

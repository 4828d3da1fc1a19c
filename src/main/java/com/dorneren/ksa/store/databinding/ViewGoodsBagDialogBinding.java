/*
 * Binds the goods bag dialog layout and exposes twenty-two public final view fields: twenty-one
 * found by ID under the root, plus one that is the root itself. Both inflate overloads inflate the
 * layout and pass it to bind. bind resolves each child in field order, checking both presence and
 * declared type, and then calls the private constructor. The first child it cannot find stops the
 * process, and a NullPointerException carrying that ID's resource name is thrown, so a returned
 * instance always has every field filled.
 */
package com.dorneren.ksa.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.BaseHeadWearView;
import com.dorneren.ksa.store.R;
import com.mivenix.star.lib.player.view.MediaAnimView;

public final class ViewGoodsBagDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
  @NonNull
  public final View bottomBack;

  @NonNull
  public final ConstraintLayout clBagRoot;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clGoodsBuyDialogRoot;

  /**
   * bind only checks that the BaseHeadWearView and MediaAnimView fields exist under their IDs and
   * have these types. What they display is handled elsewhere.
   */
  @NonNull
  public final BaseHeadWearView goodsHeadAvatar;

  @NonNull
  public final AppCompatImageView ivStoreGoodsInfoImg;

  @NonNull
  public final AppCompatImageView ivStoreGoodsInfoMicWave;

  @NonNull
  public final ImageView ivStoreGoodsInfoPlay;

  @NonNull
  public final ShapeableImageView ivStoreGoodsInfoProfileCardAvatar;

  @NonNull
  public final MediaAnimView ivStoreGoodsInfoProfileCardBg;

  @NonNull
  public final AppCompatImageView ivStoreStaticHeadWear;

  @NonNull
  public final ShapeableImageView ivStoreUserAvatar;

  @NonNull
  public final LinearLayout llRightAll;

  @NonNull
  public final BaseHeadWearView pagLeanStoreGoodsInfo;

  @NonNull
  public final BaseHeadWearView svgaStoreGoodsInfo;

  @NonNull
  public final MediaAnimView svgaStoreGoodsInfoProfileCard;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvRemainDays;

  @NonNull
  public final TextView tvRenewalOrGoodsType;

  @NonNull
  public final TextView tvStoreGoodsInfoIdBubble;

  @NonNull
  public final TextView tvStoreGoodsInfoName;

  @NonNull
  public final TextView tvVipOnly;

  @NonNull
  public final TextView tvWear;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * arguments share a type, so the positional order here must match the call in bind. A swap would
   * still compile and silently bind the wrong view to a field.
   */
  private ViewGoodsBagDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBack,
      @NonNull ConstraintLayout clBagRoot, @NonNull ConstraintLayout clGoodsBuyDialogRoot,
      @NonNull BaseHeadWearView goodsHeadAvatar, @NonNull AppCompatImageView ivStoreGoodsInfoImg,
      @NonNull AppCompatImageView ivStoreGoodsInfoMicWave,
      @NonNull ImageView ivStoreGoodsInfoPlay,
      @NonNull ShapeableImageView ivStoreGoodsInfoProfileCardAvatar,
      @NonNull MediaAnimView ivStoreGoodsInfoProfileCardBg,
      @NonNull AppCompatImageView ivStoreStaticHeadWear,
      @NonNull ShapeableImageView ivStoreUserAvatar, @NonNull LinearLayout llRightAll,
      @NonNull BaseHeadWearView pagLeanStoreGoodsInfo,
      @NonNull BaseHeadWearView svgaStoreGoodsInfo,
      @NonNull MediaAnimView svgaStoreGoodsInfoProfileCard, @NonNull ImageView topBg,
      @NonNull TextView tvRemainDays, @NonNull TextView tvRenewalOrGoodsType,
      @NonNull TextView tvStoreGoodsInfoIdBubble, @NonNull TextView tvStoreGoodsInfoName,
      @NonNull TextView tvVipOnly, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.bottomBack = bottomBack;
    this.clBagRoot = clBagRoot;
    this.clGoodsBuyDialogRoot = clGoodsBuyDialogRoot;
    this.goodsHeadAvatar = goodsHeadAvatar;
    this.ivStoreGoodsInfoImg = ivStoreGoodsInfoImg;
    this.ivStoreGoodsInfoMicWave = ivStoreGoodsInfoMicWave;
    this.ivStoreGoodsInfoPlay = ivStoreGoodsInfoPlay;
    this.ivStoreGoodsInfoProfileCardAvatar = ivStoreGoodsInfoProfileCardAvatar;
    this.ivStoreGoodsInfoProfileCardBg = ivStoreGoodsInfoProfileCardBg;
    this.ivStoreStaticHeadWear = ivStoreStaticHeadWear;
    this.ivStoreUserAvatar = ivStoreUserAvatar;
    this.llRightAll = llRightAll;
    this.pagLeanStoreGoodsInfo = pagLeanStoreGoodsInfo;
    this.svgaStoreGoodsInfo = svgaStoreGoodsInfo;
    this.svgaStoreGoodsInfoProfileCard = svgaStoreGoodsInfoProfileCard;
    this.topBg = topBg;
    this.tvRemainDays = tvRemainDays;
    this.tvRenewalOrGoodsType = tvRenewalOrGoodsType;
    this.tvStoreGoodsInfoIdBubble = tvStoreGoodsInfoIdBubble;
    this.tvStoreGoodsInfoName = tvStoreGoodsInfoName;
    this.tvVipOnly = tvVipOnly;
    this.tvWear = tvWear;
  }

  /**
   * Returns the ConstraintLayout passed as rootView, which is also held in clGoodsBuyDialogRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout attributes then have no container to resolve
   * against until the view is added somewhere.
   */
  @NonNull
  public static ViewGoodsBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. When
   * attachToParent is true the view is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ViewGoodsBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_bag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsBagDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if tvRemainDays and
    // tvWear are both absent, the block is left with id equal to R.id.tvRemainDays, and only that
    // one is named.
    missingId: {
      id = R.id.bottomBack;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of another class under an ID raises ClassCastException, not the
      // missing-view error.
      View bottomBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBack == null) {
        break missingId;
      }

      id = R.id.clBagRoot;
      ConstraintLayout clBagRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBagRoot == null) {
        break missingId;
      }

      // This cast runs only after bottomBack and clBagRoot are found. If either is missing, the
      // missing-view error comes first, even when the root has the wrong type.
      ConstraintLayout clGoodsBuyDialogRoot = (ConstraintLayout) rootView;

      id = R.id.goodsHeadAvatar;
      BaseHeadWearView goodsHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadAvatar == null) {
        break missingId;
      }

      id = R.id.ivStoreGoodsInfoImg;
      AppCompatImageView ivStoreGoodsInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreGoodsInfoImg == null) {
        break missingId;
      }

      id = R.id.ivStoreGoodsInfoMicWave;
      AppCompatImageView ivStoreGoodsInfoMicWave = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreGoodsInfoMicWave == null) {
        break missingId;
      }

      id = R.id.ivStoreGoodsInfoPlay;
      ImageView ivStoreGoodsInfoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreGoodsInfoPlay == null) {
        break missingId;
      }

      id = R.id.ivStoreGoodsInfoProfileCardAvatar;
      // ShapeableImageView comes from the Material Components library. A plain ImageView under
      // this ID would fail the type cast.
      ShapeableImageView ivStoreGoodsInfoProfileCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreGoodsInfoProfileCardAvatar == null) {
        break missingId;
      }

      id = R.id.ivStoreGoodsInfoProfileCardBg;
      MediaAnimView ivStoreGoodsInfoProfileCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreGoodsInfoProfileCardBg == null) {
        break missingId;
      }

      id = R.id.ivStoreStaticHeadWear;
      AppCompatImageView ivStoreStaticHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreStaticHeadWear == null) {
        break missingId;
      }

      id = R.id.ivStoreUserAvatar;
      ShapeableImageView ivStoreUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreUserAvatar == null) {
        break missingId;
      }

      id = R.id.llRightAll;
      LinearLayout llRightAll = ViewBindings.findChildViewById(rootView, id);
      if (llRightAll == null) {
        break missingId;
      }

      id = R.id.pagLeanStoreGoodsInfo;
      BaseHeadWearView pagLeanStoreGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pagLeanStoreGoodsInfo == null) {
        break missingId;
      }

      id = R.id.svgaStoreGoodsInfo;
      BaseHeadWearView svgaStoreGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (svgaStoreGoodsInfo == null) {
        break missingId;
      }

      id = R.id.svgaStoreGoodsInfoProfileCard;
      MediaAnimView svgaStoreGoodsInfoProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (svgaStoreGoodsInfoProfileCard == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Declared as ImageView, so any ImageView subclass in the layout, such as
      // AppCompatImageView, is accepted here.
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvRemainDays;
      TextView tvRemainDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDays == null) {
        break missingId;
      }

      id = R.id.tvRenewalOrGoodsType;
      TextView tvRenewalOrGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalOrGoodsType == null) {
        break missingId;
      }

      id = R.id.tvStoreGoodsInfoIdBubble;
      TextView tvStoreGoodsInfoIdBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGoodsInfoIdBubble == null) {
        break missingId;
      }

      id = R.id.tvStoreGoodsInfoName;
      TextView tvStoreGoodsInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGoodsInfoName == null) {
        break missingId;
      }

      id = R.id.tvVipOnly;
      TextView tvVipOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOnly == null) {
        break missingId;
      }

      id = R.id.tvWear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, while the earlier cast goes in as
      // clGoodsBuyDialogRoot, so both fields refer to one view.
      return new ViewGoodsBagDialogBinding((ConstraintLayout) rootView, bottomBack, clBagRoot,
          clGoodsBuyDialogRoot, goodsHeadAvatar, ivStoreGoodsInfoImg, ivStoreGoodsInfoMicWave,
          ivStoreGoodsInfoPlay, ivStoreGoodsInfoProfileCardAvatar, ivStoreGoodsInfoProfileCardBg,
          ivStoreStaticHeadWear, ivStoreUserAvatar, llRightAll, pagLeanStoreGoodsInfo,
          svgaStoreGoodsInfo, svgaStoreGoodsInfoProfileCard, topBg, tvRemainDays,
          tvRenewalOrGoodsType, tvStoreGoodsInfoIdBubble, tvStoreGoodsInfoName, tvVipOnly, tvWear);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout R.layout.view_goods_buy_dialog, whose root is a ConstraintLayout,
 * to typed final fields so callers can reach each view without their own id lookups. An instance
 * comes from inflate, which inflates the layout and hands the root to bind, or from calling bind
 * directly on a view already inflated from that layout. bind finds each child by id in a fixed
 * order and either builds the object through the private constructor or throws a
 * NullPointerException naming the first id it could not find. getRoot then returns the root view
 * that bind received.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds one reference per bound view. bind checks every child lookup for null before it calls the
 * constructor, so every public field is non-null on any instance that exists, and none of them is
 * reassigned afterwards.
 */
public final class ViewGoodsBuyDialogBinding implements ViewBinding {
  /**
   * Refers to the same object as clGoodsBuyDialogRoot, because bind casts its single rootView
   * argument into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBack;

  @NonNull
  public final TextView change;

  /**
   * Unlike the other fields, this view is not found by id: bind uses the root view itself for it.
   */
  @NonNull
  public final ConstraintLayout clGoodsBuyDialogRoot;

  @NonNull
  public final ConstraintLayout clPurchaseState;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final TextView day;

  /**
   * Its type comes from an outside library, so bind needs that class on the classpath to build
   * this binding.
   */
  @NonNull
  public final BaseHeadWearView goodsHeadAvatar;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icReduce;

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
  public final LinearLayout llLoading;

  /**
   * Found through the snake_case id ll_purchase_confirm_show_balance, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final LinearLayout llPurchaseConfirmShowBalance;

  @NonNull
  public final LinearLayout llpurchaseSuccess;

  @NonNull
  public final SVGAImageView svgaLeanStoreGoodsInfo;

  /**
   * Found through the id svga_loading rather than an id spelled like the field.
   */
  @NonNull
  public final SVGAImageView svgaLoading;

  @NonNull
  public final SVGAImageView svgaStoreGoodsInfo;

  /**
   * Typed as MediaAnimView, like ivStoreGoodsInfoProfileCardBg, even though its name begins with
   * svga like the SVGAImageView fields.
   */
  @NonNull
  public final MediaAnimView svgaStoreGoodsInfoProfileCard;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceBalance;

  @NonNull
  public final TextView tvGoodsPurchase;

  @NonNull
  public final TextView tvStoreGoodsInfoIdBubble;

  @NonNull
  public final TextView tvStoreGoodsInfoName;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final View userBg;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way in, and it does no null checks of its own; it relies on bind
   * having checked each argument.
   */
  private ViewGoodsBuyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBack,
      @NonNull TextView change, @NonNull ConstraintLayout clGoodsBuyDialogRoot,
      @NonNull ConstraintLayout clPurchaseState, @NonNull TextView currentDay,
      @NonNull TextView day, @NonNull BaseHeadWearView goodsHeadAvatar, @NonNull ImageView icAdd,
      @NonNull ImageView icReduce, @NonNull AppCompatImageView ivStoreGoodsInfoImg,
      @NonNull AppCompatImageView ivStoreGoodsInfoMicWave, @NonNull ImageView ivStoreGoodsInfoPlay,
      @NonNull ShapeableImageView ivStoreGoodsInfoProfileCardAvatar,
      @NonNull MediaAnimView ivStoreGoodsInfoProfileCardBg,
      @NonNull AppCompatImageView ivStoreStaticHeadWear,
      @NonNull ShapeableImageView ivStoreUserAvatar, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llPurchaseConfirmShowBalance, @NonNull LinearLayout llpurchaseSuccess,
      @NonNull SVGAImageView svgaLeanStoreGoodsInfo, @NonNull SVGAImageView svgaLoading,
      @NonNull SVGAImageView svgaStoreGoodsInfo,
      @NonNull MediaAnimView svgaStoreGoodsInfoProfileCard, @NonNull ImageView topBg,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceBalance,
      @NonNull TextView tvGoodsPurchase, @NonNull TextView tvStoreGoodsInfoIdBubble,
      @NonNull TextView tvStoreGoodsInfoName, @NonNull ShapeableImageView userAvatar,
      @NonNull View userBg, @NonNull TextView userId, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomBack = bottomBack;
    this.change = change;
    this.clGoodsBuyDialogRoot = clGoodsBuyDialogRoot;
    this.clPurchaseState = clPurchaseState;
    this.currentDay = currentDay;
    this.day = day;
    this.goodsHeadAvatar = goodsHeadAvatar;
    this.icAdd = icAdd;
    this.icReduce = icReduce;
    this.ivStoreGoodsInfoImg = ivStoreGoodsInfoImg;
    this.ivStoreGoodsInfoMicWave = ivStoreGoodsInfoMicWave;
    this.ivStoreGoodsInfoPlay = ivStoreGoodsInfoPlay;
    this.ivStoreGoodsInfoProfileCardAvatar = ivStoreGoodsInfoProfileCardAvatar;
    this.ivStoreGoodsInfoProfileCardBg = ivStoreGoodsInfoProfileCardBg;
    this.ivStoreStaticHeadWear = ivStoreStaticHeadWear;
    this.ivStoreUserAvatar = ivStoreUserAvatar;
    this.llLoading = llLoading;
    this.llPurchaseConfirmShowBalance = llPurchaseConfirmShowBalance;
    this.llpurchaseSuccess = llpurchaseSuccess;
    this.svgaLeanStoreGoodsInfo = svgaLeanStoreGoodsInfo;
    this.svgaLoading = svgaLoading;
    this.svgaStoreGoodsInfo = svgaStoreGoodsInfo;
    this.svgaStoreGoodsInfoProfileCard = svgaStoreGoodsInfoProfileCard;
    this.topBg = topBg;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceBalance = tvGoodsPriceBalance;
    this.tvGoodsPurchase = tvGoodsPurchase;
    this.tvStoreGoodsInfoIdBubble = tvStoreGoodsInfoIdBubble;
    this.tvStoreGoodsInfoName = tvStoreGoodsInfoName;
    this.userAvatar = userAvatar;
    this.userBg = userBg;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true the inflater would return the parent rather
    // than the inflated root, and bind would then search and cast the wrong view. The parent is
    // still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.view_goods_buy_dialog, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or this addView call
    // throws NullPointerException. The view is added before bind runs, so a failing bind leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, because every lookup searches
    // below root, not from the parent.
    return bind(root);
  }

  @NonNull
  public static ViewGoodsBuyDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below it. Only a full run through the block returns.
    missingId: {
      id = R.id.bottomBack;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // generic, so a view with this id but a different class fails with ClassCastException at the
      // assignment, not with the missing-view error.
      View bottomBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBack == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // Cast without any id check; if the view given to bind is not a ConstraintLayout, this
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout clGoodsBuyDialogRoot = (ConstraintLayout) rootView;

      id = R.id.clPurchaseState;
      ConstraintLayout clPurchaseState = ViewBindings.findChildViewById(rootView, id);
      if (clPurchaseState == null) {
        break missingId;
      }

      id = R.id.currentDay;
      TextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.goodsHeadAvatar;
      BaseHeadWearView goodsHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadAvatar == null) {
        break missingId;
      }

      id = R.id.icAdd;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.icReduce;
      ImageView icReduce = ViewBindings.findChildViewById(rootView, id);
      if (icReduce == null) {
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

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // Were this view missing, the error would name the resource as
      // ll_purchase_confirm_show_balance, not as the field name.
      id = R.id.ll_purchase_confirm_show_balance;
      LinearLayout llPurchaseConfirmShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseConfirmShowBalance == null) {
        break missingId;
      }

      id = R.id.llpurchaseSuccess;
      LinearLayout llpurchaseSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llpurchaseSuccess == null) {
        break missingId;
      }

      id = R.id.svgaLeanStoreGoodsInfo;
      SVGAImageView svgaLeanStoreGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (svgaLeanStoreGoodsInfo == null) {
        break missingId;
      }

      id = R.id.svga_loading;
      SVGAImageView svgaLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgaLoading == null) {
        break missingId;
      }

      id = R.id.svgaStoreGoodsInfo;
      SVGAImageView svgaStoreGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (svgaStoreGoodsInfo == null) {
        break missingId;
      }

      id = R.id.svgaStoreGoodsInfoProfileCard;
      MediaAnimView svgaStoreGoodsInfoProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (svgaStoreGoodsInfoProfileCard == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceBalance;
      TextView tvGoodsPriceBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceBalance == null) {
        break missingId;
      }

      id = R.id.tvGoodsPurchase;
      TextView tvGoodsPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPurchase == null) {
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

      // userAvatar and ivStoreUserAvatar are separate views with separate ids, both
      // ShapeableImageView, so each must be present.
      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBg;
      View userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Last lookup. Passing it means every child view was found, so the constructor below
      // receives only non-null references.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as clGoodsBuyDialogRoot, so
      // rootView and that field end up pointing at one view.
      return new ViewGoodsBuyDialogBinding((ConstraintLayout) rootView, bottomBack, change,
          clGoodsBuyDialogRoot, clPurchaseState, currentDay, day, goodsHeadAvatar, icAdd, icReduce,
          ivStoreGoodsInfoImg, ivStoreGoodsInfoMicWave, ivStoreGoodsInfoPlay,
          ivStoreGoodsInfoProfileCardAvatar, ivStoreGoodsInfoProfileCardBg, ivStoreStaticHeadWear,
          ivStoreUserAvatar, llLoading, llPurchaseConfirmShowBalance, llpurchaseSuccess,
          svgaLeanStoreGoodsInfo, svgaLoading, svgaStoreGoodsInfo, svgaStoreGoodsInfoProfileCard,
          topBg, tvGoodsPrice, tvGoodsPriceBalance, tvGoodsPurchase, tvStoreGoodsInfoIdBubble,
          tvStoreGoodsInfoName, userAvatar, userBg, userId, userName);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name; for example, a missing
    // llLoading gives <package>:id/llLoading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding. The
    // message ends with the resource name from the line above, for example "Missing required view
    // with ID: <package>:id/llLoading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_vip_purchase layout. inflate builds the view
 * tree and hands it to bind, which looks up 23 child views by id in a fixed order. Only when every
 * lookup succeeds does bind build the holder through the private constructor. A missing view stops
 * the search at the first gap and raises a NullPointerException naming that id's resource. getRoot
 * returns the ConstraintLayout the lookups ran against.
 */
package com.dorneren.ksa.vip.ui.databinding;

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
import com.dorneren.ksa.vip.ui.UiResourceIds;

import org.libpag.PAGImageView;

public final class DialogVipPurchaseBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBack;

  @NonNull
  public final AppCompatTextView currentDay;

  @NonNull
  public final AppCompatImageView icAdd;

  @NonNull
  public final AppCompatImageView icMax;

  @NonNull
  public final AppCompatImageView icReduce;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivPurchaseSuccess;

  @NonNull
  public final ShapeableImageView ivSendAvatar;

  @NonNull
  public final LinearLayout llGoodsPurchase;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llSendUser;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final AppCompatTextView tvDoubleCheckGolds;

  @NonNull
  public final AppCompatTextView tvDoubleCheckTips;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvGoodsPurchase;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPurchaseSuccessTips;

  @NonNull
  public final AppCompatTextView tvQuantityNum;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSendDesc;

  @NonNull
  public final AppCompatTextView tvSendNick;

  @NonNull
  public final PAGImageView vipPag;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private DialogVipPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBack,
      @NonNull AppCompatTextView currentDay, @NonNull AppCompatImageView icAdd,
      @NonNull AppCompatImageView icMax, @NonNull AppCompatImageView icReduce,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivPurchaseSuccess,
      @NonNull ShapeableImageView ivSendAvatar, @NonNull LinearLayout llGoodsPurchase,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llSendUser,
      @NonNull AppCompatImageView topBg, @NonNull AppCompatTextView tvDoubleCheckGolds,
      @NonNull AppCompatTextView tvDoubleCheckTips, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvGoodsPurchase, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPurchaseSuccessTips, @NonNull AppCompatTextView tvQuantityNum,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvSendDesc,
      @NonNull AppCompatTextView tvSendNick, @NonNull PAGImageView vipPag) {
    this.rootView = rootView;
    this.bottomBack = bottomBack;
    this.currentDay = currentDay;
    this.icAdd = icAdd;
    this.icMax = icMax;
    this.icReduce = icReduce;
    this.ivCoin = ivCoin;
    this.ivPurchaseSuccess = ivPurchaseSuccess;
    this.ivSendAvatar = ivSendAvatar;
    this.llGoodsPurchase = llGoodsPurchase;
    this.llQuantity = llQuantity;
    this.llSendUser = llSendUser;
    this.topBg = topBg;
    this.tvDoubleCheckGolds = tvDoubleCheckGolds;
    this.tvDoubleCheckTips = tvDoubleCheckTips;
    this.tvDuration = tvDuration;
    this.tvGoodsPurchase = tvGoodsPurchase;
    this.tvName = tvName;
    this.tvPurchaseSuccessTips = tvPurchaseSuccessTips;
    this.tvQuantityNum = tvQuantityNum;
    this.tvSend = tvSend;
    this.tvSendDesc = tvSendDesc;
    this.tvSendNick = tvSendNick;
    this.vipPag = vipPag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as bound, attached to whatever parent inflate or the caller gave it.
    return rootView;
  }

  @NonNull
  public static DialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment in the step below, so bind always receives the inflated root
    // rather than the parent; the parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(UiResourceIds.layout.dialog_vip_purchase, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found, and control drops to the throw after the block.
    missingId: {
      id = UiResourceIds.id.bottomBack;
      // findChildViewById searches the descendants of rootView, not rootView itself; a root that
      // is not a ViewGroup yields null and fails on this first id.
      View bottomBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBack == null) {
        break missingId;
      }

      id = UiResourceIds.id.currentDay;
      AppCompatTextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = UiResourceIds.id.icAdd;
      AppCompatImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      // For example, if icMax is absent, bottomBack through icReduce have passed, id holds icMax's
      // id, the break skips the remaining nineteen lookups, and the message ends with a resource
      // name of the form package:id/icMax.
      id = UiResourceIds.id.icMax;
      AppCompatImageView icMax = ViewBindings.findChildViewById(rootView, id);
      if (icMax == null) {
        break missingId;
      }

      id = UiResourceIds.id.icReduce;
      AppCompatImageView icReduce = ViewBindings.findChildViewById(rootView, id);
      if (icReduce == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivPurchaseSuccess;
      AppCompatImageView ivPurchaseSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseSuccess == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivSendAvatar;
      // The result is cast to the declared type on assignment, so a view of another class carrying
      // this id fails here with a ClassCastException rather than the missing-view exception.
      ShapeableImageView ivSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAvatar == null) {
        break missingId;
      }

      id = UiResourceIds.id.llGoodsPurchase;
      LinearLayout llGoodsPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPurchase == null) {
        break missingId;
      }

      id = UiResourceIds.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = UiResourceIds.id.llSendUser;
      LinearLayout llSendUser = ViewBindings.findChildViewById(rootView, id);
      if (llSendUser == null) {
        break missingId;
      }

      id = UiResourceIds.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvDoubleCheckGolds;
      AppCompatTextView tvDoubleCheckGolds = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleCheckGolds == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvDoubleCheckTips;
      AppCompatTextView tvDoubleCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleCheckTips == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvGoodsPurchase;
      AppCompatTextView tvGoodsPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPurchase == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvPurchaseSuccessTips;
      AppCompatTextView tvPurchaseSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseSuccessTips == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvQuantityNum;
      AppCompatTextView tvQuantityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityNum == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvSendDesc;
      AppCompatTextView tvSendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDesc == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvSendNick;
      AppCompatTextView tvSendNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNick == null) {
        break missingId;
      }

      id = UiResourceIds.id.vipPag;
      // Last of the 23 lookups; reaching the return below means every field is non-null.
      PAGImageView vipPag = ViewBindings.findChildViewById(rootView, id);
      if (vipPag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // ConstraintLayout, even though all children were found.
      return new DialogVipPurchaseBinding((ConstraintLayout) rootView, bottomBack, currentDay, icAdd,
          icMax, icReduce, ivCoin, ivPurchaseSuccess, ivSendAvatar, llGoodsPurchase, llQuantity,
          llSendUser, topBg, tvDoubleCheckGolds, tvDoubleCheckTips, tvDuration, tvGoodsPurchase,
          tvName, tvPurchaseSuccessTips, tvQuantityNum, tvSend, tvSendDesc, tvSendNick, vipPag);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException if id has
    // no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

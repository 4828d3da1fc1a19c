/*
 * Gives typed access to the views of the activity_store layout. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id in a fixed order and throws on the
 * first one it cannot find. Only when every lookup succeeds does the private constructor store the
 * views in final fields. The skeleton include is kept as its own nested binding rather than as a
 * view, and getRoot returns the root ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorneren.ksa.store.R;
import com.qc.lib_player.BmVideoPlayer;
import com.dorlavo.star.store.view.GoodsBagDialogView;
import com.dorlavo.star.store.view.GoodsBuyDialogView;

public final class ActivityStoreBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final GoodsBagDialogView goodsBagDialogView;

  @NonNull
  public final GoodsBuyDialogView goodsBuyDialogView;

  @NonNull
  public final LinearLayout llRightAll;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView purchaseGoodsName;

  @NonNull
  public final ImageView purchaseUserBalance;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final TextView send;

  /**
   * Holds the binding built from the skeleton include, not the include's root view.
   */
  @NonNull
  public final SkeletonStoreViewBinding skeletonLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvCheckAllType;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRemainDays;

  @NonNull
  public final TextView tvRenewalOrGoodsType;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvVipOnly;

  @NonNull
  public final TextView tvWear;

  @NonNull
  public final BmVideoPlayer vStoreVideoPlayer;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final ViewPager2 vpStoreMain;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; it only stores
   * references and checks nothing.
   */
  private ActivityStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout clBottom,
      @NonNull GoodsBagDialogView goodsBagDialogView, @NonNull GoodsBuyDialogView goodsBuyDialogView,
      @NonNull LinearLayout llRightAll, @NonNull TextView purchase,
      @NonNull TextView purchaseGoodsName, @NonNull ImageView purchaseUserBalance,
      @NonNull RecyclerView rcyType, @NonNull TextView send,
      @NonNull SkeletonStoreViewBinding skeletonLayout, @NonNull TextView title,
      @NonNull TextView tvBag, @NonNull TextView tvCheckAllType, @NonNull TextView tvPreview,
      @NonNull TextView tvRemainDays, @NonNull TextView tvRenewalOrGoodsType,
      @NonNull TextView tvUserBalance, @NonNull TextView tvVipOnly, @NonNull TextView tvWear,
      @NonNull BmVideoPlayer vStoreVideoPlayer, @NonNull ConstraintLayout vgTitle,
      @NonNull ViewPager2 vpStoreMain) {
    this.rootView = rootView;
    this.back = back;
    this.clBottom = clBottom;
    this.goodsBagDialogView = goodsBagDialogView;
    this.goodsBuyDialogView = goodsBuyDialogView;
    this.llRightAll = llRightAll;
    this.purchase = purchase;
    this.purchaseGoodsName = purchaseGoodsName;
    this.purchaseUserBalance = purchaseUserBalance;
    this.rcyType = rcyType;
    this.send = send;
    this.skeletonLayout = skeletonLayout;
    this.title = title;
    this.tvBag = tvBag;
    this.tvCheckAllType = tvCheckAllType;
    this.tvPreview = tvPreview;
    this.tvRemainDays = tvRemainDays;
    this.tvRenewalOrGoodsType = tvRenewalOrGoodsType;
    this.tvUserBalance = tvUserBalance;
    this.tvVipOnly = tvVipOnly;
    this.tvWear = tvWear;
    this.vStoreVideoPlayer = vStoreVideoPlayer;
    this.vgTitle = vgTitle;
    this.vpStoreMain = vpStoreMain;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params;
    // attaching is done by addView below, and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block if the view is
    // absent, so after a break id names the first missing view. For example, if back and clBottom
    // are found but goodsBagDialogView is not, id holds R.id.goodsBagDialogView and no later view
    // is searched.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches below the root and returns null when no view has
      // the id; the result is cast to the declared type, so a view of another class throws
      // ClassCastException here.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.goodsBagDialogView;
      GoodsBagDialogView goodsBagDialogView = ViewBindings.findChildViewById(rootView, id);
      if (goodsBagDialogView == null) {
        break missingId;
      }

      id = R.id.goodsBuyDialogView;
      GoodsBuyDialogView goodsBuyDialogView = ViewBindings.findChildViewById(rootView, id);
      if (goodsBuyDialogView == null) {
        break missingId;
      }

      id = R.id.llRightAll;
      LinearLayout llRightAll = ViewBindings.findChildViewById(rootView, id);
      if (llRightAll == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.purchaseGoodsName;
      TextView purchaseGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGoodsName == null) {
        break missingId;
      }

      id = R.id.purchaseUserBalance;
      ImageView purchaseUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (purchaseUserBalance == null) {
        break missingId;
      }

      id = R.id.rcyType;
      RecyclerView rcyType = ViewBindings.findChildViewById(rootView, id);
      if (rcyType == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      // Fetched as a plain View because only the binding built from it is kept, not the view
      // itself.
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding; this binding, not the view, is what the
      // constructor receives.
      SkeletonStoreViewBinding binding_skeletonLayout = SkeletonStoreViewBinding.bind(skeletonLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tvCheckAllType;
      TextView tvCheckAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAllType == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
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

      id = R.id.tvUserBalance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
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

      id = R.id.vStoreVideoPlayer;
      BmVideoPlayer vStoreVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vStoreVideoPlayer == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is known to be non-null.
      id = R.id.vpStoreMain;
      ViewPager2 vpStoreMain = ViewBindings.findChildViewById(rootView, id);
      if (vpStoreMain == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast to ConstraintLayout throws
      // ClassCastException if the given root is another view type, even though all children were
      // found.
      return new ActivityStoreBinding((ConstraintLayout) rootView, back, clBottom,
          goodsBagDialogView, goodsBuyDialogView, llRightAll, purchase, purchaseGoodsName,
          purchaseUserBalance, rcyType, send, binding_skeletonLayout, title, tvBag, tvCheckAllType,
          tvPreview, tvRemainDays, tvRenewalOrGoodsType, tvUserBalance, tvVipOnly, tvWear,
          vStoreVideoPlayer, vgTitle, vpStoreMain);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; no binding is ever returned partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

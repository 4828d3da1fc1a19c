/*
 * Declares the typed view holder for the bm_room_gift_high_level_item layout: nine final view
 * fields and static factories that either inflate that layout or wrap a view already inflated from
 * it. Each factory overload ends in the data binding library with
 * GiftResources.layout.bm_room_gift_high_level_item. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The
 * concrete subclass locates the views and passes them to the constructor, which fills each field
 * once.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.GradientTextView;
import com.dorneren.ksa.gift.ui.GiftResources;

public abstract class BmRoomGiftHighLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGiftPic;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final LinearLayout llGameRoomTag;

  @NonNull
  public final GradientTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvReceiveUsername;

  @NonNull
  public final AppCompatTextView tvSendTips;

  @NonNull
  public final AppCompatTextView tvSendUsername;

  @NonNull
  public final GradientTextView tvX;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. The nine views
   * arrive already cast, so a change to the layout's view types must be matched both here and in
   * the subclass's casts.
   */
  public BmRoomGiftHighLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGiftPic, CircleImageView ivHead, LinearLayout layoutNum,
      LinearLayout llGameRoomTag, GradientTextView tvGiftNum, AppCompatTextView tvReceiveUsername,
      AppCompatTextView tvSendTips, AppCompatTextView tvSendUsername, GradientTextView tvX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPic = ivGiftPic;
    this.ivHead = ivHead;
    this.layoutNum = layoutNum;
    this.llGameRoomTag = llGameRoomTag;
    this.tvGiftNum = tvGiftNum;
    this.tvReceiveUsername = tvReceiveUsername;
    this.tvSendTips = tvSendTips;
    this.tvSendUsername = tvSendUsername;
    this.tvX = tvX;
  }

  @NonNull
  public static BmRoomGiftHighLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form for list or container use: root supplies layout parameters, and
    // attachToRoot decides whether the inflated view is also added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmRoomGiftHighLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmRoomGiftHighLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it, so the result's
    // root is the inflated layout view.
    return ViewDataBinding.<BmRoomGiftHighLevelItemBinding>inflateInternal(inflater, GiftResources.layout.bm_room_gift_high_level_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmRoomGiftHighLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without parent layout parameters and
    // is attached to nothing.
    return ViewDataBinding.<BmRoomGiftHighLevelItemBinding>inflateInternal(inflater, GiftResources.layout.bm_room_gift_high_level_item, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example one handed back for reuse,
   * without inflating it again.
   */
  public static BmRoomGiftHighLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmRoomGiftHighLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (BmRoomGiftHighLevelItemBinding)bind(component, view, GiftResources.layout.bm_room_gift_high_level_item);
  }
}

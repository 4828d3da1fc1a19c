/*
 * Typed view holder for the bm_room_gift_item layout. It has nine final view fields and static
 * factories that inflate that layout or wrap an existing view from it. It matches the high-level
 * item binding except that tvX is an AppCompatTextView, so code that needs gradient text on tvX
 * cannot treat the two bindings the same way. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Every overload
 * passes GiftResources.layout.bm_room_gift_item to the library.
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

public abstract class BmRoomGiftItemBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvX;

  /**
   * Receives views already located and cast by the subclass, and assigns each field once.
   * _localFieldCount is 0 because no observable fields are tracked.
   */
  public BmRoomGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGiftPic, CircleImageView ivHead, LinearLayout layoutNum,
      LinearLayout llGameRoomTag, GradientTextView tvGiftNum, AppCompatTextView tvReceiveUsername,
      AppCompatTextView tvSendTips, AppCompatTextView tvSendUsername, AppCompatTextView tvX) {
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
  public static BmRoomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. When attachToRoot is true the inflated view is also added
    // to root, following LayoutInflater's contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmRoomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmRoomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it.
    return ViewDataBinding.<BmRoomGiftItemBinding>inflateInternal(inflater, GiftResources.layout.bm_room_gift_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmRoomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<BmRoomGiftItemBinding>inflateInternal(inflater, GiftResources.layout.bm_room_gift_item, null, false, component);
  }

  /**
   * Wraps an already inflated bm_room_gift_item view, such as one being reused, instead of
   * inflating a new one.
   */
  public static BmRoomGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmRoomGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for the given layout
    // id.
    return (BmRoomGiftItemBinding)bind(component, view, GiftResources.layout.bm_room_gift_item);
  }
}

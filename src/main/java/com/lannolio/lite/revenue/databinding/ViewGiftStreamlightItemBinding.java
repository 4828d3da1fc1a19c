/*
 * Declares the sixteen typed views of one stream-light gift item: background, sender head image,
 * message row with sender, tip and receiver texts, the gift image and its custom image variants,
 * an SVGA player, the gift count row and a room marker. The static inflate and bind overloads all
 * pass one layout id to the data binding library, falling back to the default component when none
 * is given. The library returns the concrete binding, which has filled every field before the
 * caller sees it. Callers then set text, images and visibility directly on these fields, because
 * the layout binds no variables.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.RevenueResources;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ViewGiftStreamlightItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imgCustomGiftLayout;

  @NonNull
  public final AppCompatImageView imgCustomGiftLevelView;

  @NonNull
  public final AppCompatImageView imgCustomGiftView;

  @NonNull
  public final SVGAImageView imgGiftVerbalTrick;

  @NonNull
  public final AppCompatImageView imgGiftView;

  @NonNull
  public final AppCompatImageView ivAllMicRoom;

  @NonNull
  public final AppCompatImageView ivLayoutBg;

  @NonNull
  public final FrameLayout layGiftNumAnim;

  @NonNull
  public final LinearLayout layoutGiftNum;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvGiftNumX;

  @NonNull
  public final AppCompatTextView tvReceiveUsername;

  @NonNull
  public final AppCompatTextView tvSendTips;

  @NonNull
  public final AppCompatTextView tvSendUsername;

  @NonNull
  public final AppCompatImageView viewHead;

  /**
   * The sixteen views arrive in the same alphabetical order as the fields; the concrete class maps
   * its slot array onto this order, so adding or removing a view means changing both lists
   * together.
   */
  public ViewGiftStreamlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imgCustomGiftLayout,
      AppCompatImageView imgCustomGiftLevelView, AppCompatImageView imgCustomGiftView,
      SVGAImageView imgGiftVerbalTrick, AppCompatImageView imgGiftView,
      AppCompatImageView ivAllMicRoom, AppCompatImageView ivLayoutBg,
      FrameLayout layGiftNumAnim, LinearLayout layoutGiftNum, RelativeLayout layoutMsg,
      AppCompatTextView tvGiftNum, AppCompatTextView tvGiftNumX,
      AppCompatTextView tvReceiveUsername, AppCompatTextView tvSendTips,
      AppCompatTextView tvSendUsername, AppCompatImageView viewHead) {
    // The parent receives the root view and the number of observable fields it must track, which
    // the concrete class sets to zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCustomGiftLayout = imgCustomGiftLayout;
    this.imgCustomGiftLevelView = imgCustomGiftLevelView;
    this.imgCustomGiftView = imgCustomGiftView;
    this.imgGiftVerbalTrick = imgGiftVerbalTrick;
    this.imgGiftView = imgGiftView;
    this.ivAllMicRoom = ivAllMicRoom;
    this.ivLayoutBg = ivLayoutBg;
    this.layGiftNumAnim = layGiftNumAnim;
    this.layoutGiftNum = layoutGiftNum;
    this.layoutMsg = layoutMsg;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftNumX = tvGiftNumX;
    this.tvReceiveUsername = tvReceiveUsername;
    this.tvSendTips = tvSendTips;
    this.tvSendUsername = tvSendUsername;
    this.viewHead = viewHead;
  }

  @NonNull
  public static ViewGiftStreamlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one has been registered; null is accepted as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftStreamlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and carries no container layout
    // params.
    return ViewDataBinding.<ViewGiftStreamlightItemBinding>inflateInternal(inflater, RevenueResources.layout.view_gift_streamlight_item, null, false, component);
  }

  @NonNull
  public static ViewGiftStreamlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftStreamlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null for the inflater to attach the item.
    return ViewDataBinding.<ViewGiftStreamlightItemBinding>inflateInternal(inflater, RevenueResources.layout.view_gift_streamlight_item, root, attachToRoot, component);
  }

  public static ViewGiftStreamlightItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftStreamlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library yields this binding type for the stream-light item layout id; a
    // view from another layout does not produce one.
    return (ViewGiftStreamlightItemBinding)bind(component, view, RevenueResources.layout.view_gift_streamlight_item);
  }
}

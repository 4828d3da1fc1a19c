/*
 * Declares typed view fields for a gift combo floating button layout, along with static entry
 * points that inflate or bind that layout through the data binding runtime. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout resource, and bind ends in
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil's default component.
 * The class is abstract; its fields are filled by a subclass constructor, as
 * GiftComboFloatingButton02BindingImpl does with the views it maps.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.R;
import com.lannolio.lite.revenue.gift.recieve.combo.GiftComboButton;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGImageView;

/**
 * 礼物连击按钮的 DataBinding 抽象基类。
 *
 * <h3>功能概述</h3>
 * <p>持有 {@code gift_combo_floating_button_02.xml} 布局中带 id 的 View 引用，
 * 并提供基于 {@code DataBindingUtil} 默认组件的 inflate / bind 入口。
 */
public abstract class GiftComboFloatingButton02Binding extends ViewDataBinding {
  /**
   * Forwards the component, root and observable-field count to ViewDataBinding, then stores each
   * view. The subclass passes 0 as the count because the layout declares no observable variables.
   */
  public GiftComboFloatingButton02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arrowLayout, SVGAImageView criticalImg, GiftComboButton giftButton,
      PAGImageView giftDottedLinePAG, PAGImageView giftWaveSvg, ImageView imgBaseMap,
      ImageView numImg, TextView numTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.criticalImg = criticalImg;
    this.giftButton = giftButton;
    this.giftDottedLinePAG = giftDottedLinePAG;
    this.giftWaveSvg = giftWaveSvg;
    this.imgBaseMap = imgBaseMap;
    this.numImg = numImg;
    this.numTxt = numTxt;
  }

  @NonNull
  public final FrameLayout arrowLayout;

  @NonNull
  public final SVGAImageView criticalImg;

  @NonNull
  public final GiftComboButton giftButton;

  @NonNull
  public final PAGImageView giftDottedLinePAG;

  @NonNull
  public final PAGImageView giftWaveSvg;

  @NonNull
  public final ImageView imgBaseMap;

  @NonNull
  public final ImageView numImg;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public static GiftComboFloatingButton02Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attachment; the component comes from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftComboFloatingButton02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends its LayoutParams unless attachToRoot is true, in which case the
    // runtime also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftComboFloatingButton02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the runtime creates for it;
    // the explicit type argument sets the declared return type.
    return ViewDataBinding.<GiftComboFloatingButton02Binding>inflateInternal(inflater, R.layout.gift_combo_floating_button_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftComboFloatingButton02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftComboFloatingButton02Binding>inflateInternal(inflater, R.layout.gift_combo_floating_button_02, null, false, component);
  }

  public static GiftComboFloatingButton02Binding bind(@NonNull View view) {
    // The view should be the root of a view inflated from gift_combo_floating_button_02. The cast
    // in the overload below succeeds only when the runtime returns a binding of this type for that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftComboFloatingButton02Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (GiftComboFloatingButton02Binding)bind(component, view, R.layout.gift_combo_floating_button_02);
  }
}

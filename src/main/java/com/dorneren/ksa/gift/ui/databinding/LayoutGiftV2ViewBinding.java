/*
 * Typed view holder for layout_gift_v2_view. It exposes a FrameLayout, a GiftEffectView and an
 * SVGAImageView, and provides static factories that inflate that layout or wrap a view inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Each overload hands GiftResources.layout.layout_gift_v2_view to the
 * library. The subclass finds the three views and passes them to the constructor.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.gift.ui.GiftResources;
import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.gift.ui.orbit.GiftEffectView;

public abstract class LayoutGiftV2ViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGiftSend;

  @NonNull
  public final GiftEffectView giftEffectView;

  @NonNull
  public final SVGAImageView randomGiftSvgaImageview;

  /**
   * Each field is assigned once from the views the subclass located. _localFieldCount is 0 because
   * nothing is observed.
   */
  public LayoutGiftV2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGiftSend, GiftEffectView giftEffectView,
      SVGAImageView randomGiftSvgaImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGiftSend = flGiftSend;
    this.giftEffectView = giftEffectView;
    this.randomGiftSvgaImageview = randomGiftSvgaImageview;
  }

  @NonNull
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rule: root gives layout parameters, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding.
    return ViewDataBinding.<LayoutGiftV2ViewBinding>inflateInternal(inflater, GiftResources.layout.layout_gift_v2_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout parameters and is not attached.
    return ViewDataBinding.<LayoutGiftV2ViewBinding>inflateInternal(inflater, GiftResources.layout.layout_gift_v2_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_gift_v2_view instead of inflating a new
   * one.
   */
  public static LayoutGiftV2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftV2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates, which makes the cast valid.
    return (LayoutGiftV2ViewBinding)bind(component, view, GiftResources.layout.layout_gift_v2_view);
  }
}

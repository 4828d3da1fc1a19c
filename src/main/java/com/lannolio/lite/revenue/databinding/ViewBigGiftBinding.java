/*
 * Declares the typed fields for the big gift layout (a container, two image views, an SVGA player
 * and a video view) and the static ways to obtain a binding for it. Every inflate and bind
 * overload goes to the data binding library with the same layout id, substituting the default
 * component when none is given. The library returns the concrete binding that fills these fields,
 * and callers then reach the views through the public fields.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.RevenueResources;
import com.valtavel.media.video.AnimView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ViewBigGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final AnimView videoGift;

  /**
   * Only stores the views the concrete class has already found; _localFieldCount tells the parent
   * how many observable fields it tracks for this layout.
   */
  public ViewBigGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGift, ImageView ivAll, ImageView ivClose,
      SVGAImageView svgaGift, AnimView videoGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGift = flGift;
    this.ivAll = ivAll;
    this.ivClose = ivClose;
    this.svgaGift = svgaGift;
    this.videoGift = videoGift;
  }

  @NonNull
  public static ViewBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was set; null is accepted wherever a component is
    // taken.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the returned binding's root detached from any
    // parent.
    return ViewDataBinding.<ViewBigGiftBinding>inflateInternal(inflater, RevenueResources.layout.view_big_gift, null, false, component);
  }

  @NonNull
  public static ViewBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null for the inflater to add the new view to it.
    return ViewDataBinding.<ViewBigGiftBinding>inflateInternal(inflater, RevenueResources.layout.view_big_gift, root, attachToRoot, component);
  }

  public static ViewBigGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBigGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (ViewBigGiftBinding)bind(component, view, RevenueResources.layout.view_big_gift);
  }
}

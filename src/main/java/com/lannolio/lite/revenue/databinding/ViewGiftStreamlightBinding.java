/*
 * Declares the three stream-light item views of the stream-light container layout as typed fields,
 * together with the static ways to obtain a binding for that layout. Each inflate and bind
 * overload passes the same layout id to the data binding library and substitutes the default
 * component when none is supplied. The library returns the concrete binding, which has already
 * filled sliv1 to sliv3, and callers then work with those three views directly.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.RevenueResources;
import com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView;

public abstract class ViewGiftStreamlightBinding extends ViewDataBinding {
  @NonNull
  public final StreamLightItemView sliv1;

  @NonNull
  public final StreamLightItemView sliv2;

  @NonNull
  public final StreamLightItemView sliv3;

  /**
   * Keeps the three item views the concrete class has found; the parent receives the root and the
   * count of observable fields.
   */
  public ViewGiftStreamlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StreamLightItemView sliv1, StreamLightItemView sliv2, StreamLightItemView sliv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliv1 = sliv1;
    this.sliv2 = sliv2;
    this.sliv3 = sliv3;
  }

  @NonNull
  public static ViewGiftStreamlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which can be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftStreamlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container.
    return ViewDataBinding.<ViewGiftStreamlightBinding>inflateInternal(inflater, RevenueResources.layout.view_gift_streamlight, null, false, component);
  }

  @NonNull
  public static ViewGiftStreamlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftStreamlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root for the inflater to add the view to it.
    return ViewDataBinding.<ViewGiftStreamlightBinding>inflateInternal(inflater, RevenueResources.layout.view_gift_streamlight, root, attachToRoot, component);
  }

  public static ViewGiftStreamlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftStreamlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for the stream-light layout id.
    return (ViewGiftStreamlightBinding)bind(component, view, RevenueResources.layout.view_gift_streamlight);
  }
}

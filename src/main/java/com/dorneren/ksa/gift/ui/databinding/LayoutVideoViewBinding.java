/*
 * Typed view holder for layout_video_view. It exposes an AnimView and a TextureVideoView, and
 * provides static factories that inflate that layout or wrap a view from it. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Every overload names GiftResources.layout.layout_video_view. The subclass locates both views for
 * the constructor.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.gift.ui.GiftResources;
import com.tencent.qgame.animplayer.AnimView;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoView;

public abstract class LayoutVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final AnimView vAnimVideo;

  @NonNull
  public final TextureVideoView vTextureVideo;

  /**
   * Each field is set once from the views the subclass located. _localFieldCount is 0 because no
   * fields are observed.
   */
  public LayoutVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView vAnimVideo, TextureVideoView vTextureVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAnimVideo = vAnimVideo;
    this.vTextureVideo = vTextureVideo;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and builds the matching binding.
    return ViewDataBinding.<LayoutVideoViewBinding>inflateInternal(inflater, GiftResources.layout.layout_video_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutVideoViewBinding>inflateInternal(inflater, GiftResources.layout.layout_video_view, null, false, component);
  }

  /**
   * For a view already inflated from layout_video_view that needs typed field access without being
   * inflated again.
   */
  public static LayoutVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the cast matches.
    return (LayoutVideoViewBinding)bind(component, view, GiftResources.layout.layout_video_view);
  }
}

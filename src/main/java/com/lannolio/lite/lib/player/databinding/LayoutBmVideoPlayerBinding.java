/*
 * Abstract data-binding base for a player layout that exposes five typed player views and a
 * bindable click listener. The static inflate and bind overloads fill in DataBindingUtil's default
 * component. They then call ViewDataBinding.inflateInternal or bind with the layout id. The
 * registered mapper uses that id to build the concrete subclass, which owns the binding logic.
 */
package com.lannolio.lite.lib.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.lib.player.PlayerResourceIds;
import com.mivenix.star.lib.player.TextureVideoView;
import com.mivenix.star.lib.player.alpha.AlphaVideoPlayer;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import org.libpag.PAGImageView;

public abstract class LayoutBmVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AlphaVideoPlayer alphaVideo;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final SVGAImageView svgaVideo;

  @NonNull
  public final TextureVideoView textureVideoView;

  @NonNull
  public final AnimView vapVideo;

  /**
   * Only the subclass's setOnClick writes this field, and getOnClick reads it back; it stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass supplies the views it found in the inflated tree. The local field count tells the
   * base class how many observable fields it tracks.
   */
  public LayoutBmVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaVideoPlayer alphaVideo, PAGImageView pagImageView, SVGAImageView svgaVideo,
      TextureVideoView textureVideoView, AnimView vapVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaVideo = alphaVideo;
    this.pagImageView = pagImageView;
    this.svgaVideo = svgaVideo;
    this.textureVideoView = textureVideoView;
    this.vapVideo = vapVideo;
  }

  /**
   * Implementations store the listener and schedule a rebind so that every player view receives
   * it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutBmVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBmVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBmVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBmVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which finds the mapper for this layout id and
    // returns the matching implementation.
    return ViewDataBinding.<LayoutBmVideoPlayerBinding>inflateInternal(inflater, PlayerResourceIds.layout.layout_bm_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBmVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBmVideoPlayerBinding>inflateInternal(inflater, PlayerResourceIds.layout.layout_bm_video_player, null, false, component);
  }

  @Deprecated
  public static LayoutBmVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns ViewDataBinding, so the result is cast to this type. The mapper
    // decides which concrete class is built from the view's tag.
    return (LayoutBmVideoPlayerBinding)bind(component, view, PlayerResourceIds.layout.layout_bm_video_player);
  }
}

/*
 * Declares typed handles for the micro-wave dialog: avatar, cancel button, an SVGAImageView, title
 * and a NewWaveView. inflate builds dialog_show_micro_wave and bind wraps a tree that is already
 * inflated. The overloads without a component fetch DataBindingUtil's default and forward to the
 * deprecated overloads, which call ViewDataBinding with the layout id. All five views are stored
 * once in the constructor and read directly through the public fields.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.commom.view.NewWaveView;
import com.dorneren.ksa.vip.ui.UiResourceIds;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The five final fields are set once in the constructor, so callers can use them as soon as
 * inflate or bind returns.
 */
public abstract class DialogShowMicroWaveBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SVGAImageView svWave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NewWaveView waveview;

  /**
   * Whoever calls this constructor must pass views in this order. The two image views share
   * compatible types, so a swap would compile and still bind the wrong view.
   */
  public DialogShowMicroWaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCancel, SVGAImageView svWave, TextView tvTitle,
      NewWaveView waveview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.svWave = svWave;
    this.tvTitle = tvTitle;
    this.waveview = waveview;
  }

  @NonNull
  public static DialogShowMicroWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowMicroWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to it. Root may be null.
    return ViewDataBinding.<DialogShowMicroWaveBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_show_micro_wave, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowMicroWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowMicroWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogShowMicroWaveBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_show_micro_wave, null, false, component);
  }

  public static DialogShowMicroWaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowMicroWaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast returns it as
    // this type.
    return (DialogShowMicroWaveBinding)bind(component, view, UiResourceIds.layout.dialog_show_micro_wave);
  }
}

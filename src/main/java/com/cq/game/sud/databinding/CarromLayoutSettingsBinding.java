/*
 * Holds typed references to the carrom settings panel views: a LinearLayout container with music,
 * explain and share icons. It also provides factories that inflate or bind
 * SudResourceIds.layout.carrom_layout_settings. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, and they supply
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass sets the
 * four final fields once, through the constructor.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.ARImageView;

public abstract class CarromLayoutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ARImageView ivExplain;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llGameSetting;

  /**
   * Each view is assigned to the field of the same name, so a subclass must pass them in this
   * parameter order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public CarromLayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARImageView ivExplain, AppCompatImageView ivMusic, AppCompatImageView ivShare,
      LinearLayout llGameSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExplain = ivExplain;
    this.ivMusic = ivMusic;
    this.ivShare = ivShare;
    this.llGameSetting = llGameSetting;
  }

  @NonNull
  public static CarromLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated panel has no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarromLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarromLayoutSettingsBinding>inflateInternal(inflater, SudResourceIds.layout.carrom_layout_settings, null, false, component);
  }

  @NonNull
  public static CarromLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params apply to the panel, which is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarromLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarromLayoutSettingsBinding>inflateInternal(inflater, SudResourceIds.layout.carrom_layout_settings, root, attachToRoot, component);
  }

  public static CarromLayoutSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated settings panel root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarromLayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the settings layout, so that the mapper can match it to
    // carrom_layout_settings before the cast.
    return (CarromLayoutSettingsBinding)bind(component, view, SudResourceIds.layout.carrom_layout_settings);
  }
}

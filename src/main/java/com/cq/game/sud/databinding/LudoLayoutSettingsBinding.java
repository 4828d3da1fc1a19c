/*
 * Holds the four views of the ludo_layout_settings resource, a LinearLayout container plus music,
 * explain and share icons, and offers static inflate and bind methods. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass this layout id to ViewDataBinding. The constructor sets each
 * final field once, so the references stay fixed for the binding's lifetime.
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

public abstract class LudoLayoutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ARImageView ivExplain;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llGameSetting;

  /**
   * Receives views that a subclass has already located; _localFieldCount is forwarded to
   * ViewDataBinding as the count of observables it watches.
   */
  public LudoLayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARImageView ivExplain, AppCompatImageView ivMusic, AppCompatImageView ivShare,
      LinearLayout llGameSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExplain = ivExplain;
    this.ivMusic = ivMusic;
    this.ivShare = ivShare;
    this.llGameSetting = llGameSetting;
  }

  @NonNull
  public static LudoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LudoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root lacks parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<LudoLayoutSettingsBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_layout_settings, null, false, component);
  }

  @NonNull
  public static LudoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LudoLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, which must then be non-null.
    return ViewDataBinding.<LudoLayoutSettingsBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_layout_settings, root, attachToRoot, component);
  }

  public static LudoLayoutSettingsBinding bind(@NonNull View view) {
    // Binds to views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LudoLayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from ludo_layout_settings.
    return (LudoLayoutSettingsBinding)ViewDataBinding.bind(component, view, SudResourceIds.layout.ludo_layout_settings);
  }
}

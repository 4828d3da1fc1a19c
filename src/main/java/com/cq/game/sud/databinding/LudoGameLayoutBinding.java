/*
 * Exposes the views of the ludo_game_layout resource as final, non-null fields and offers static
 * methods that inflate that layout or attach to views that already exist. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload hands this layout id to
 * ViewDataBinding. A subclass locates the views first and then passes them to the constructor,
 * which fills every field once, so callers may keep the references for the binding's lifetime.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;
import com.cq.game.sud.ludo.LudoSeatView;
import com.lannolio.lite.view.GradientTextView;

/**
 * Abstract, so callers get instances through inflate or bind rather than by calling the
 * constructor.
 */
public abstract class LudoGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView btnLeave;

  @NonNull
  public final GradientTextView btnStartOrJoin;

  @NonNull
  public final AppCompatImageView flConfig;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final AppCompatImageView ivClos;

  @NonNull
  public final AppCompatImageView ivMinimize;

  @NonNull
  public final AppCompatImageView ivNetWorkStatus;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llNetWorkStatus;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LudoSeatView seat1;

  @NonNull
  public final LudoSeatView seat2;

  @NonNull
  public final LudoSeatView seat3;

  @NonNull
  public final LudoSeatView seat4;

  @NonNull
  public final AppCompatTextView tvAddCountdown;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final GradientTextView tvGameMode;

  @NonNull
  public final AppCompatTextView tvNetWorkStatus;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Takes views that are already located, because the fields are final and cannot be filled later;
   * _localFieldCount is forwarded to ViewDataBinding as the number of observables it watches.
   */
  public LudoGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView btnLeave, GradientTextView btnStartOrJoin, AppCompatImageView flConfig,
      FrameLayout gameContainer, AppCompatImageView ivClos, AppCompatImageView ivMinimize,
      AppCompatImageView ivNetWorkStatus, AppCompatImageView ivSetting, LinearLayout llBottomBtn,
      LinearLayout llCountdown, LinearLayout llNetWorkStatus, LinearLayout llProgress,
      ProgressBar loadingProgress, LudoSeatView seat1, LudoSeatView seat2, LudoSeatView seat3,
      LudoSeatView seat4, AppCompatTextView tvAddCountdown, AppCompatTextView tvCountdown,
      GradientTextView tvGameMode, AppCompatTextView tvNetWorkStatus, AppCompatTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeave = btnLeave;
    this.btnStartOrJoin = btnStartOrJoin;
    this.flConfig = flConfig;
    this.gameContainer = gameContainer;
    this.ivClos = ivClos;
    this.ivMinimize = ivMinimize;
    this.ivNetWorkStatus = ivNetWorkStatus;
    this.ivSetting = ivSetting;
    this.llBottomBtn = llBottomBtn;
    this.llCountdown = llCountdown;
    this.llNetWorkStatus = llNetWorkStatus;
    this.llProgress = llProgress;
    this.loadingProgress = loadingProgress;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.tvAddCountdown = tvAddCountdown;
    this.tvCountdown = tvCountdown;
    this.tvGameMode = tvGameMode;
    this.tvNetWorkStatus = tvNetWorkStatus;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static LudoGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LudoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent and the caller must add it to a container.
    return ViewDataBinding.<LudoGameLayoutBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_game_layout, null, false, component);
  }

  @NonNull
  public static LudoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LudoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, which must then be non-null.
    return ViewDataBinding.<LudoGameLayoutBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_game_layout, root, attachToRoot, component);
  }

  public static LudoGameLayoutBinding bind(@NonNull View view) {
    // For views that are already in the hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LudoGameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the matching binding, then casts the
    // result, so the view must come from ludo_game_layout.
    return (LudoGameLayoutBinding)ViewDataBinding.bind(component, view, SudResourceIds.layout.ludo_game_layout);
  }
}

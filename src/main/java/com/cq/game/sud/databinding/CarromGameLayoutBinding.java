/*
 * Holds typed references to the views of the carrom game screen: the seat area and its four seat
 * views, the countdown, the network status, the loading progress and the bottom buttons. It also
 * offers static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with SudResourceIds.layout.carrom_game_layout, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The concrete subclass the data
 * binding mapper picks then fills the final fields once, through the constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.cq.game.sud.carrom.widget.CarromSeatView;
import com.lannolio.lite.view.GradientTextView;

public abstract class CarromGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bgSeat;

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
  public final AppCompatImageView ivVs;

  @NonNull
  public final AppCompatImageView ivVsBg;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llNetWorkStatus;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The four seats are separate fields, seat1 to seat4, and the constructor receives them in that
   * order right after loadingProgress.
   */
  @NonNull
  public final CarromSeatView seat1;

  @NonNull
  public final CarromSeatView seat2;

  @NonNull
  public final CarromSeatView seat3;

  @NonNull
  public final CarromSeatView seat4;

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
   * Each view argument is stored in the final field of the same name, so a subclass must pass the
   * views in exactly this parameter order. _localFieldCount goes to ViewDataBinding, which sizes
   * its observed-field slots from it.
   */
  public CarromGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgSeat, GradientTextView btnLeave, GradientTextView btnStartOrJoin,
      AppCompatImageView flConfig, FrameLayout gameContainer, AppCompatImageView ivClos,
      AppCompatImageView ivMinimize, AppCompatImageView ivNetWorkStatus,
      AppCompatImageView ivSetting, AppCompatImageView ivVs, AppCompatImageView ivVsBg,
      LinearLayout llBottomBtn, LinearLayout llCountdown, LinearLayout llNetWorkStatus,
      LinearLayout llProgress, LinearLayout llSite, ProgressBar loadingProgress,
      CarromSeatView seat1, CarromSeatView seat2, CarromSeatView seat3, CarromSeatView seat4,
      AppCompatTextView tvAddCountdown, AppCompatTextView tvCountdown, GradientTextView tvGameMode,
      AppCompatTextView tvNetWorkStatus, AppCompatTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSeat = bgSeat;
    this.btnLeave = btnLeave;
    this.btnStartOrJoin = btnStartOrJoin;
    this.flConfig = flConfig;
    this.gameContainer = gameContainer;
    this.ivClos = ivClos;
    this.ivMinimize = ivMinimize;
    this.ivNetWorkStatus = ivNetWorkStatus;
    this.ivSetting = ivSetting;
    this.ivVs = ivVs;
    this.ivVsBg = ivVsBg;
    this.llBottomBtn = llBottomBtn;
    this.llCountdown = llCountdown;
    this.llNetWorkStatus = llNetWorkStatus;
    this.llProgress = llProgress;
    this.llSite = llSite;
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
  public static CarromGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarromGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root's XML layout params against any
    // container.
    return ViewDataBinding.<CarromGameLayoutBinding>inflateInternal(inflater, SudResourceIds.layout.carrom_game_layout, null, false, component);
  }

  @NonNull
  public static CarromGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params apply to the inflated root, which is added to root
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarromGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarromGameLayoutBinding>inflateInternal(inflater, SudResourceIds.layout.carrom_game_layout, root, attachToRoot, component);
  }

  public static CarromGameLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarromGameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated carrom_game_layout, so that the mapper
    // can match it to this layout id. The cast relies on that match.
    return (CarromGameLayoutBinding)bind(component, view, SudResourceIds.layout.carrom_game_layout);
  }
}

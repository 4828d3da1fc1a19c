/*
 * Holds typed references to the views of uno_game_layout and obtains them through the data binding
 * runtime. The overloads without a component fill in DataBindingUtil's default component. Both
 * inflate paths then reach inflateInternal with the layout id, either detached or inside a parent.
 * The bind overloads instead cast the binding the runtime returns for an existing view. Because
 * the class is abstract, a concrete subclass supplies the views to the constructor, which stores
 * them, so all fields are set once construction ends.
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
import com.cq.game.sud.uno.UnoSeatView;
import com.lannolio.lite.view.GradientTextView;

/**
 * Abstract binding for uno_game_layout. Each field is a view from that layout, assigned once in
 * the constructor and never reassigned.
 */
public abstract class UnoGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView btnLeave;

  @NonNull
  public final GradientTextView btnStartOrJoin;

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
  public final AppCompatImageView ivUnoLogo;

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

  /**
   * There are six seat views, seat1 to seat6, and no array. Code that touches every seat must name
   * all six.
   */
  @NonNull
  public final UnoSeatView seat1;

  @NonNull
  public final UnoSeatView seat2;

  @NonNull
  public final UnoSeatView seat3;

  @NonNull
  public final UnoSeatView seat4;

  @NonNull
  public final UnoSeatView seat5;

  @NonNull
  public final UnoSeatView seat6;

  /**
   * This field is an AppCompatImageView even though its name starts with tv, so TextView calls do
   * not apply to it.
   */
  @NonNull
  public final AppCompatImageView tvAddCountdown;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvNetWorkStatus;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding. Several view
   * parameters share a type, so a swapped pair would still compile and bind the wrong view.
   */
  public UnoGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView btnLeave,
      GradientTextView btnStartOrJoin,
      FrameLayout gameContainer,
      AppCompatImageView ivClos,
      AppCompatImageView ivMinimize,
      AppCompatImageView ivNetWorkStatus,
      AppCompatImageView ivSetting,
      AppCompatImageView ivUnoLogo,
      LinearLayout llBottomBtn,
      LinearLayout llCountdown,
      LinearLayout llNetWorkStatus,
      LinearLayout llProgress,
      ProgressBar loadingProgress,
      UnoSeatView seat1,
      UnoSeatView seat2,
      UnoSeatView seat3,
      UnoSeatView seat4,
      UnoSeatView seat5,
      UnoSeatView seat6,
      AppCompatImageView tvAddCountdown,
      AppCompatTextView tvCountdown,
      AppCompatTextView tvNetWorkStatus,
      AppCompatTextView tvProgress) {
    // Java requires the super call first, so the base binding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeave = btnLeave;
    this.btnStartOrJoin = btnStartOrJoin;
    this.gameContainer = gameContainer;
    this.ivClos = ivClos;
    this.ivMinimize = ivMinimize;
    this.ivNetWorkStatus = ivNetWorkStatus;
    this.ivSetting = ivSetting;
    this.ivUnoLogo = ivUnoLogo;
    this.llBottomBtn = llBottomBtn;
    this.llCountdown = llCountdown;
    this.llNetWorkStatus = llNetWorkStatus;
    this.llProgress = llProgress;
    this.loadingProgress = loadingProgress;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.tvAddCountdown = tvAddCountdown;
    this.tvCountdown = tvCountdown;
    this.tvNetWorkStatus = tvNetWorkStatus;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static UnoGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the same result as the two-argument form called with DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false. The root's layout parameters
    // therefore are not resolved against a parent, and the caller must add the view itself.
    return ViewDataBinding.<UnoGameLayoutBinding>inflateInternal(inflater, SudResourceIds.layout.uno_game_layout, null, false, component);
  }

  @NonNull
  public static UnoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. LayoutInflater rejects a null
    // root in that case, so root may be null only when attachToRoot is false.
    return ViewDataBinding.<UnoGameLayoutBinding>inflateInternal(inflater, SudResourceIds.layout.uno_game_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated uno_game_layout. Binding any other view does not
   * give this type.
   */
  public static UnoGameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnoGameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike in inflate, the component comes first in this call. The cast holds only when the
    // runtime returns the binding generated for uno_game_layout.
    return (UnoGameLayoutBinding)ViewDataBinding.bind(component, view, SudResourceIds.layout.uno_game_layout);
  }
}

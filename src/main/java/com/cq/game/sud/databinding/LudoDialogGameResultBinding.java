/*
 * Declares the binding for the ludo_dialog_game_result layout. It exposes five id'd views as final
 * fields: background, close and head images, a GradientTextView, and a RecyclerView. The inflate
 * overloads build the layout resource through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated. Forms without a component use DataBindingUtil's
 * default. LudoDialogGameResultBindingImpl supplies the concrete views.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public abstract class LudoDialogGameResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivResultDialogBg;

  @NonNull
  public final AppCompatImageView ivResultDialogClose;

  @NonNull
  public final AppCompatImageView ivResultDialogHead;

  @NonNull
  public final GradientTextView ivResultDialogRound;

  @NonNull
  public final RecyclerView rvResultDialog;

  /**
   * Parameters follow the field order. The three image views share a type, so if they were passed
   * out of order the code would still compile and bind the wrong view.
   */
  public LudoDialogGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivResultDialogBg, AppCompatImageView ivResultDialogClose,
      AppCompatImageView ivResultDialogHead, GradientTextView ivResultDialogRound,
      RecyclerView rvResultDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultDialogBg = ivResultDialogBg;
    this.ivResultDialogClose = ivResultDialogClose;
    this.ivResultDialogHead = ivResultDialogHead;
    this.ivResultDialogRound = ivResultDialogRound;
    this.rvResultDialog = rvResultDialog;
  }

  @NonNull
  public static LudoDialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LudoDialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated top view its layout params; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LudoDialogGameResultBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_dialog_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static LudoDialogGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LudoDialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout params
    // here.
    return ViewDataBinding.<LudoDialogGameResultBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_dialog_game_result, null, false, component);
  }

  public static LudoDialogGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LudoDialogGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view; the
    // result is cast to this type.
    return (LudoDialogGameResultBinding)bind(component, view, SudResourceIds.layout.ludo_dialog_game_result);
  }
}

/*
 * Exposes the eight views of the ludo_seat_view resource as final fields: an avatar, a scrolling
 * name, an invite text and several seat icons. It also offers static inflate and bind methods.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * deprecated overloads that hand this layout id to ViewDataBinding. The constructor runs once per
 * binding and fills every field, so the references stay fixed for the binding's lifetime.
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

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.GradientTextView;
import com.lannolio.lite.view.MarqueeGradientTextView;

public abstract class LudoSeatViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGameUserSeatAdd;

  @NonNull
  public final CircleImageView ivGameUserSeatAvatar;

  @NonNull
  public final AppCompatImageView ivGameUserSeatBorder;

  @NonNull
  public final AppCompatImageView ivGameUserSeatCaptain;

  @NonNull
  public final AppCompatImageView ivGameUserSeatOwnerReduce;

  @NonNull
  public final AppCompatImageView ivGameUserSeatReduce;

  @NonNull
  public final GradientTextView tvGameUserInvite;

  @NonNull
  public final MarqueeGradientTextView tvGameUserSeatName;

  /**
   * Receives views already located by a subclass; _localFieldCount is forwarded to ViewDataBinding
   * as the number of observables it watches.
   */
  public LudoSeatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGameUserSeatAdd, CircleImageView ivGameUserSeatAvatar,
      AppCompatImageView ivGameUserSeatBorder, AppCompatImageView ivGameUserSeatCaptain,
      AppCompatImageView ivGameUserSeatOwnerReduce, AppCompatImageView ivGameUserSeatReduce,
      GradientTextView tvGameUserInvite, MarqueeGradientTextView tvGameUserSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameUserSeatAdd = ivGameUserSeatAdd;
    this.ivGameUserSeatAvatar = ivGameUserSeatAvatar;
    this.ivGameUserSeatBorder = ivGameUserSeatBorder;
    this.ivGameUserSeatCaptain = ivGameUserSeatCaptain;
    this.ivGameUserSeatOwnerReduce = ivGameUserSeatOwnerReduce;
    this.ivGameUserSeatReduce = ivGameUserSeatReduce;
    this.tvGameUserInvite = tvGameUserInvite;
    this.tvGameUserSeatName = tvGameUserSeatName;
  }

  @NonNull
  public static LudoSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LudoSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<LudoSeatViewBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_seat_view, null, false, component);
  }

  @NonNull
  public static LudoSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LudoSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, which must then be non-null.
    return ViewDataBinding.<LudoSeatViewBinding>inflateInternal(inflater, SudResourceIds.layout.ludo_seat_view, root, attachToRoot, component);
  }

  public static LudoSeatViewBinding bind(@NonNull View view) {
    // For seat views that are already in the hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LudoSeatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from ludo_seat_view.
    return (LudoSeatViewBinding)ViewDataBinding.bind(component, view, SudResourceIds.layout.ludo_seat_view);
  }
}

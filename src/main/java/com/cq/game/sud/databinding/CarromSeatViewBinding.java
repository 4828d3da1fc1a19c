/*
 * Holds typed references to the views of one carrom seat: an avatar, a border, an add icon, a
 * captain icon, two reduce icons, an invite text and a name text. It also provides static
 * factories for SudResourceIds.layout.carrom_seat_view. Inflate overloads forward to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, each using
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass fills the
 * eight final fields once, through the constructor, and the fields never change afterwards.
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

public abstract class CarromSeatViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGameUserSeatAdd;

  /**
   * Typed as CircleImageView rather than AppCompatImageView, so callers get that view's own API
   * without casting.
   */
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

  /**
   * Typed as MarqueeGradientTextView, unlike tvGameUserInvite, which is a GradientTextView.
   */
  @NonNull
  public final MarqueeGradientTextView tvGameUserSeatName;

  /**
   * Each view argument is stored in the final field of the same name, so a subclass must pass the
   * eight views in this parameter order. _localFieldCount goes to ViewDataBinding, which allocates
   * its field-observer slots from it.
   */
  public CarromSeatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static CarromSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The seat view is inflated without a parent and is not attached, so the caller places
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarromSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarromSeatViewBinding>inflateInternal(inflater, SudResourceIds.layout.carrom_seat_view, null, false, component);
  }

  @NonNull
  public static CarromSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params apply to the seat view, which is added to root only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarromSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarromSeatViewBinding>inflateInternal(inflater, SudResourceIds.layout.carrom_seat_view, root, attachToRoot, component);
  }

  public static CarromSeatViewBinding bind(@NonNull View view) {
    // Binds a seat view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarromSeatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated carrom_seat_view, so that the mapper can
    // match it to this layout id before the cast.
    return (CarromSeatViewBinding)bind(component, view, SudResourceIds.layout.carrom_seat_view);
  }
}

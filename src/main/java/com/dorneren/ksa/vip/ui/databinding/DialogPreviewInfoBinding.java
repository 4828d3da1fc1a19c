/*
 * Declares typed handles for the info preview dialog: avatar, nickname, VIP badge, title and
 * cancel button. inflate builds dialog_preview_info and bind wraps an existing tree. The overloads
 * without a component fetch the default one from DataBindingUtil and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with that layout id. The returned
 * object exposes the views directly, with no variables to set.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.vip.ui.UiResourceIds;

/**
 * The five final fields are assigned once in the constructor. Once inflate or bind returns, each
 * is the matching view from the layout.
 */
public abstract class DialogPreviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order sets which cast slot lands in which field, so the concrete class must pass
   * views in exactly this order.
   */
  public DialogPreviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCancel, AppCompatImageView ivVip, TextView tvNick,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivVip = ivVip;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the tree stays detached;
    // a null root is allowed.
    return ViewDataBinding.<DialogPreviewInfoBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<DialogPreviewInfoBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_info, null, false, component);
  }

  public static DialogPreviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast narrows the
    // result to this type.
    return (DialogPreviewInfoBinding)bind(component, view, UiResourceIds.layout.dialog_preview_info);
  }
}

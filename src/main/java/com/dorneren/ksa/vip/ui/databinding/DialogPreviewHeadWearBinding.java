/*
 * Declares the typed view handles for the head-wear preview dialog and the static ways to obtain
 * them. inflate builds the dialog_preview_head_wear layout, and bind wraps a view tree that is
 * already inflated. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the work
 * through ViewDataBinding.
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
import com.lannolio.lite.view.BaseHeadWearView;
import com.dorneren.ksa.vip.ui.UiResourceIds;

/**
 * All four view fields are final and set once in the constructor. Callers can read them straight
 * after inflate or bind, without waiting for a rebind.
 */
public abstract class DialogPreviewHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final BaseHeadWearView svHeadWear;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the concrete class watches. The dialog
   * implementation passes 0.
   */
  public DialogPreviewHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivCancel, BaseHeadWearView svHeadWear,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.svHeadWear = svHeadWear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreviewHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. The deprecated overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogPreviewHeadWearBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_head_wear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are attached nowhere and get no parent layout
    // parameters.
    return ViewDataBinding.<DialogPreviewHeadWearBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_head_wear, null, false, component);
  }

  public static DialogPreviewHeadWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for the view. The result is cast
    // back to this type.
    return (DialogPreviewHeadWearBinding)bind(component, view, UiResourceIds.layout.dialog_preview_head_wear);
  }
}

/*
 * Declares typed handles for the profile-card preview dialog: background, card background, a
 * PAGImageView, a MediaAnimView, avatar, title and cancel button. inflate builds
 * dialog_preview_profile_card and bind wraps a tree that is already inflated. Overloads without a
 * component take DataBindingUtil's default and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id. The concrete class supplies the seven views through the
 * constructor.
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
import com.mivenix.star.lib.player.view.MediaAnimView;

import org.libpag.PAGImageView;

/**
 * The seven fields are final and set once, so each refers to the same view for the life of the
 * binding.
 */
public abstract class DialogPreviewProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivStoreGoodsInfoProfileCardBg;

  @NonNull
  public final PAGImageView pagImageView;

  /**
   * Typed as MediaAnimView, so callers get that class's methods whatever the field name suggests.
   */
  @NonNull
  public final MediaAnimView svgaStoreGoodsInfoProfileCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete class passes the views in this order. Two ImageView and two image-type parameters
   * sit side by side, so a swap would compile but bind the wrong views.
   */
  public DialogPreviewProfileCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, ImageView ivBg, ImageView ivCancel,
      AppCompatImageView ivStoreGoodsInfoProfileCardBg, PAGImageView pagImageView,
      MediaAnimView svgaStoreGoodsInfoProfileCard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivStoreGoodsInfoProfileCardBg = ivStoreGoodsInfoProfileCardBg;
    this.pagImageView = pagImageView;
    this.svgaStoreGoodsInfoProfileCard = svgaStoreGoodsInfoProfileCard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is added to
    // it.
    return ViewDataBinding.<DialogPreviewProfileCardBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_profile_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogPreviewProfileCardBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_profile_card, null, false, component);
  }

  public static DialogPreviewProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class inside ViewDataBinding, and the cast returns it as
    // this type.
    return (DialogPreviewProfileCardBinding)bind(component, view, UiResourceIds.layout.dialog_preview_profile_card);
  }
}

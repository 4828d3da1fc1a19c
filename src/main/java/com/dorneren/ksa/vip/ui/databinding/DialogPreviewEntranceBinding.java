/*
 * Declares the data-binding base for the entrance preview dialog layout, exposing a cancel icon, a
 * message container, an animation view and a title as non-null fields. Each inflate and bind
 * overload passes this layout's id and a binding component to the ViewDataBinding machinery. When
 * no component is given, DataBindingUtil's default component is used. The machinery returns the
 * concrete subclass instance, so this type only assigns the fields it is given.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.vip.ui.UiResourceIds;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogPreviewEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout layoutComeMsg;

  /**
   * Typed as SVGAImageView so callers can use the player view directly without casting.
   */
  @NonNull
  public final SVGAImageView svgaCome;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned once from views already resolved by the subclass, and the root and
   * local field count go to the base class.
   */
  public DialogPreviewEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, RelativeLayout layoutComeMsg,
      SVGAImageView svgaCome, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.layoutComeMsg = layoutComeMsg;
    this.svgaCome = svgaCome;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreviewEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPreviewEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles inflation, attachment and binding creation for this layout id,
    // passing the component through unchanged.
    return ViewDataBinding.<DialogPreviewEntranceBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_entrance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPreviewEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewEntranceBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_entrance, null, false, component);
  }

  public static DialogPreviewEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding for this layout id, which is cast to this
    // type before being returned.
    return (DialogPreviewEntranceBinding)bind(component, view, UiResourceIds.layout.dialog_preview_entrance);
  }
}

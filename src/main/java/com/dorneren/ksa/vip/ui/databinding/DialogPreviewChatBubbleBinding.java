/*
 * Declares the data-binding base for the chat-bubble preview dialog layout, exposing a cancel icon
 * and two text views as non-null fields. Each inflate and bind overload passes this layout's id
 * and a binding component to the ViewDataBinding machinery, which returns the concrete instance.
 * When no component is given, DataBindingUtil's default component is used. The class itself does
 * nothing beyond assigning fields.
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

import com.dorneren.ksa.vip.ui.UiResourceIds;

public abstract class DialogPreviewChatBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvHey;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are set once here from views the subclass has already resolved, and the base class
   * receives the root and the local field count.
   */
  public DialogPreviewChatBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, TextView tvHey, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvHey = tvHey;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreviewChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the component overload, with no parent and attach set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPreviewChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created, and the inflateInternal result is returned
    // as this type.
    return ViewDataBinding.<DialogPreviewChatBubbleBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_chat_bubble, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPreviewChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewChatBubbleBinding>inflateInternal(inflater, UiResourceIds.layout.dialog_preview_chat_bubble, null, false, component);
  }

  public static DialogPreviewChatBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewChatBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is narrowed here.
    return (DialogPreviewChatBubbleBinding)bind(component, view, UiResourceIds.layout.dialog_preview_chat_bubble);
  }
}

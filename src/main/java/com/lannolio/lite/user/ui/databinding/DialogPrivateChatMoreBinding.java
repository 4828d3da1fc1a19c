/*
 * Declares the data-binding class for the dialog_private_chat_more layout, exposing its TextView
 * options, the middle LinearLayout and a CountDownTextView as public final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource, and bind goes
 * through ViewDataBinding's bind with the same layout. The concrete instance is therefore created
 * by the data-binding runtime, not by this abstract class. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.countdown.CountDownTextView;
import com.lannolio.lite.user.ui.R;

public abstract class DialogPrivateChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView banThisUser;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final CountDownTextView unBanThisUser;

  /**
   * Subclasses supply the already-resolved views in this parameter order. Swapping two TextView
   * arguments would still compile but would silently tie the wrong view to a field.
   */
  public DialogPrivateChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView banThisUser, LinearLayout layoutMiddle, TextView tvBlock, TextView tvCancel,
      TextView tvReport, CountDownTextView unBanThisUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banThisUser = banThisUser;
    this.layoutMiddle = layoutMiddle;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.unBanThisUser = unBanThisUser;
  }

  @NonNull
  public static DialogPrivateChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivateChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path produces a binding for
    // dialog_private_chat_more whichever overload is called.
    return ViewDataBinding.<DialogPrivateChatMoreBinding>inflateInternal(inflater, R.layout.dialog_private_chat_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivateChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateChatMoreBinding>inflateInternal(inflater, R.layout.dialog_private_chat_more, null, false, component);
  }

  public static DialogPrivateChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout ID to a subclass of this type.
    return (DialogPrivateChatMoreBinding)bind(component, view, R.layout.dialog_private_chat_more);
  }
}

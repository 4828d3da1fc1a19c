/*
 * Abstract binding for the dialog_friend_request layout that holds typed references to its six
 * id-bearing views and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads end in
 * ViewDataBinding.bind. In each case the data binding runtime creates the concrete object, asking
 * the module's mapper, which returns DialogFriendRequestBindingImpl.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuicore.R;

public abstract class DialogFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final AppCompatEditText requestText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tipSize;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes views in this parameter order, not in the order of its id table;
   * _localFieldCount is the number of observed fields, 0 for this layout.
   */
  public DialogFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, LinearLayout llParent, AppCompatEditText requestText,
      TextView textView2, TextView tipSize, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.llParent = llParent;
    this.requestText = requestText;
    this.textView2 = textView2;
    this.tipSize = tipSize;
    this.tvSave = tvSave;
  }

  /**
   * Inflates with no parent and without attaching, using the default component set on
   * DataBindingUtil.
   */
  @NonNull
  public static DialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFriendRequestBinding>inflateInternal(inflater, R.layout.dialog_friend_request, null, false, component);
  }

  @NonNull
  public static DialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFriendRequestBinding>inflateInternal(inflater, R.layout.dialog_friend_request, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; its root must carry the
   * 'layout/dialog_friend_request_0' tag or the mapper throws.
   */
  public static DialogFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} or one of the other bind methods.
   */
  @Deprecated
  public static DialogFriendRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning DialogFriendRequestBindingImpl for this layout id.
    return (DialogFriendRequestBinding)bind(component, view, R.layout.dialog_friend_request);
  }
}

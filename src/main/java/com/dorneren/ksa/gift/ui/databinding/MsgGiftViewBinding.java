/*
 * Holds typed references to one image view and two text views of the msg_gift_view layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fills in DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which choose the concrete object returned. The three
 * fields are final and set once in the constructor, so a binding keeps the views it was built
 * with.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.gift.ui.R;

public abstract class MsgGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * The view arguments are stored without checks in the order ivGift, tvName, tvNumber, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public MsgGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, AppCompatTextView tvName, AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static MsgGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // lends layout parameters and the new view is not added to it.
    return ViewDataBinding.<MsgGiftViewBinding>inflateInternal(inflater, R.layout.msg_gift_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent, so the caller must add it to a
    // container.
    return ViewDataBinding.<MsgGiftViewBinding>inflateInternal(inflater, R.layout.msg_gift_view, null, false, component);
  }

  public static MsgGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from msg_gift_view, since the layout id passed here
    // decides which binding class is built.
    return (MsgGiftViewBinding)bind(component, view, R.layout.msg_gift_view);
  }
}

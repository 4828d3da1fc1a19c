/*
 * Declares the typed view fields for the activity_verify_code layout on top of the data binding
 * base class, and leaves the change tracking to a subclass. Each static factory fetches
 * DataBindingUtil's default component when none is given. It then delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's resource ID. The
 * library picks the concrete object and the result is cast to this type, so the layout ID must map
 * to a subclass of it.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;
import com.lannolio.lite.login.phone.VerifyEditText;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layEmailVerify;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvResetCodePhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerifyEditText verifyPhone;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored exactly as given, so callers must pass them in this parameter order.
   */
  public ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivBack, LinearLayout layEmailVerify, View line1, TextView tvPhoneNum,
                                      TextView tvResetCodePhone, TextView tvTitle, VerifyEditText verifyPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layEmailVerify = layEmailVerify;
    this.line1 = line1;
    this.tvPhoneNum = tvPhoneNum;
    this.tvResetCodePhone = tvResetCodePhone;
    this.tvTitle = tvTitle;
    this.verifyPhone = verifyPhone;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout params and is not attached. The null and false here
    // match what the one-argument inflate implies.
    return (ActivityVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_verify_code, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The data binding library does the inflating and any attaching itself, so attachToRoot is
    // passed straight through rather than handled with addView.
    return (ActivityVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_verify_code, root, attachToRoot, bindingComponent);
  }

  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout ID lets the library build the binding for a view already inflated from
    // activity_verify_code.
    return (ActivityVerifyCodeBinding) ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.activity_verify_code);
  }
}

/*
 * Declares the data-binding base type for the dialog_ksa_web layout, exposing cardViewLayout,
 * ivBack and ksaWebView as final fields. The inflate and bind overloads without a component fill
 * in DataBindingUtil.getDefaultComponent and forward to the overloads that take one. Those
 * overloads call ViewDataBinding for this layout and return the result typed as this class.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.ksaweb.KSAWebView;
import com.lannolio.lite.view.ARImageView;

import obrinex.R;

public abstract class DialogKsaWebBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final ARImageView ivBack;

  @NonNull
  public final KSAWebView ksaWebView;

  /**
   * Subclasses pass the views they have already resolved, and the base class receives
   * _localFieldCount for its observable-field tracking.
   */
  public DialogKsaWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewLayout, ARImageView ivBack, KSAWebView ksaWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLayout = cardViewLayout;
    this.ivBack = ivBack;
    this.ksaWebView = ksaWebView;
  }

  @NonNull
  public static DialogKsaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKsaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogKsaWebBinding>inflateInternal(inflater, R.layout.dialog_ksa_web, null, false, component);
  }

  @NonNull
  public static DialogKsaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKsaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag pass through unchanged to the library call.
    return ViewDataBinding.<DialogKsaWebBinding>inflateInternal(inflater, R.layout.dialog_ksa_web, root, attachToRoot, component);
  }

  public static DialogKsaWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKsaWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this layout's binding type.
    return (DialogKsaWebBinding)bind(component, view, R.layout.dialog_ksa_web);
  }
}

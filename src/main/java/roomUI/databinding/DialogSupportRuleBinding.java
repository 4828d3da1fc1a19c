/*
 * Gives typed access to the one identified view, tvConfig, in the support-rule dialog layout, plus
 * static inflate and bind entry points. Every inflate path reaches inflateInternal with
 * dialog_support_rule, and every bind path casts the binding found for that layout. The forms
 * without a component parameter use DataBindingUtil's default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.R;

public abstract class DialogSupportRuleBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView tvConfig;

  /**
   * An implementation supplies the DrawableTextView that it found in the inflated layout.
   */
  public DialogSupportRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView tvConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfig = tvConfig;
  }

  @NonNull
  public static DialogSupportRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSupportRuleBinding>inflateInternal(inflater, R.layout.dialog_support_rule, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSupportRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<DialogSupportRuleBinding>inflateInternal(inflater, R.layout.dialog_support_rule, null, false, component);
  }

  public static DialogSupportRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupportRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_support_rule.
    return (DialogSupportRuleBinding)bind(component, view, R.layout.dialog_support_rule);
  }
}

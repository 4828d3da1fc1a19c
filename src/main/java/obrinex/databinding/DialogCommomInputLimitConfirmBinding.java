/*
 * Declares the data-binding class for the dialog_commom_input_limit_confirm layout, exposing an
 * EditText, two DrawableTextView fields and two TextView fields. The inflate overloads without a
 * component supply DataBindingUtil's default component. All inflation and binding is delegated to
 * ViewDataBinding with this layout's id, and the binding it creates is returned as this type.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;

import obrinex.CommonRes;

public abstract class DialogCommomInputLimitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final DrawableTextView tvCancel;

  @NonNull
  public final DrawableTextView tvConfirm;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once from the constructor, so a subclass must locate each view before
   * calling it; being final, they cannot be swapped later.
   */
  public DialogCommomInputLimitConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, DrawableTextView tvCancel,
      DrawableTextView tvConfirm, TextView tvTextNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommomInputLimitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommomInputLimitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // layout params from any container.
    return ViewDataBinding.<DialogCommomInputLimitConfirmBinding>inflateInternal(inflater, CommonRes.layout.dialog_commom_input_limit_confirm, null, false, component);
  }

  @NonNull
  public static DialogCommomInputLimitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommomInputLimitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<DialogCommomInputLimitConfirmBinding>inflateInternal(inflater, CommonRes.layout.dialog_commom_input_limit_confirm, root, attachToRoot, component);
  }

  public static DialogCommomInputLimitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommomInputLimitConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommomInputLimitConfirmBinding)bind(component, view, CommonRes.layout.dialog_commom_input_limit_confirm);
  }
}

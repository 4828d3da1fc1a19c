/*
 * Declares the data-binding class for the dialog_commom_confirm layout, exposing its btnCancel,
 * btnOk, message and title TextViews as final fields. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component. All overloads then reach
 * ViewDataBinding's inflateInternal or bind with this layout's id, and the result is typed or cast
 * to this class.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.CommonRes;

public abstract class DialogCommomConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they found; _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  public DialogCommomConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogCommomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is returned detached
    // inside the binding.
    return ViewDataBinding.<DialogCommomConfirmBinding>inflateInternal(inflater, CommonRes.layout.dialog_commom_confirm, null, false, component);
  }

  @NonNull
  public static DialogCommomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommomConfirmBinding>inflateInternal(inflater, CommonRes.layout.dialog_commom_confirm, root, attachToRoot, component);
  }

  public static DialogCommomConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommomConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that the base class creates for this layout id being a
    // subclass of this type.
    return (DialogCommomConfirmBinding)bind(component, view, CommonRes.layout.dialog_commom_confirm);
  }
}

/*
 * Declares the typed binding for the dialog_medal_loadding_view layout and holds its content
 * LinearLayout and ProgressBar as final fields. Every inflate overload ends in inflateInternal
 * with that layout ID. Each overload without a component argument fills in DataBindingUtil's
 * default component. bind works the same way for a view that is already inflated and casts the
 * returned binding to this type.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

public abstract class DialogMedalLoaddingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar1;

  public DialogMedalLoaddingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public static DialogMedalLoaddingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMedalLoaddingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToParent, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedalLoaddingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMedalLoaddingViewBinding>inflateInternal(inflater, R.layout.dialog_medal_loadding_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMedalLoaddingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMedalLoaddingViewBinding>inflateInternal(inflater, R.layout.dialog_medal_loadding_view, null, false, component);
  }

  public static DialogMedalLoaddingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMedalLoaddingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this type, so the view must come from this
    // layout.
    return (DialogMedalLoaddingViewBinding)bind(component, view, R.layout.dialog_medal_loadding_view);
  }
}

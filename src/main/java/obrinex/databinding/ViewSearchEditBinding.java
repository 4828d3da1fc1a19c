/*
 * Declares the view fields of a search layout, which are an AppCompatEditText, an ImageView and a
 * TextView, along with the static ways to obtain a binding. The inflate and bind overloads that
 * take no component fill in the library's default component and forward to the versions that take
 * one. Those versions call inflateInternal or the library's bind with this layout's id, which
 * produces the concrete binding. The subclass locates the views and passes them to the
 * constructor.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

public abstract class ViewSearchEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The three
   * views are kept exactly as passed.
   */
  public ViewSearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, ImageView ivClear, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ViewSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchEditBinding bind(@NonNull View view) {
    // The view must come from this layout, because the lookup is keyed to
    // R.layout.view_search_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ViewSearchEditBinding>inflateInternal(inflater, R.layout.view_search_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ViewSearchEditBinding>inflateInternal(inflater, R.layout.view_search_edit, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ViewSearchEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds or returns for view.
    return (ViewSearchEditBinding)bind(component, view, R.layout.view_search_edit);
  }
}

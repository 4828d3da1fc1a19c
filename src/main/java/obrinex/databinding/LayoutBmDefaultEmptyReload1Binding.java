/*
 * Declares the data-binding type for layout_bm_default_empty_reload_1, which holds an icon and
 * three text views that a concrete subclass passes to the constructor. Every static inflate and
 * bind method routes to the data-binding library with this layout id. They use DataBindingUtil's
 * default component unless a caller supplies one through the deprecated overloads. Callers only
 * ever receive this abstract type, never the concrete subclass directly.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

public abstract class LayoutBmDefaultEmptyReload1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPHIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvReload;

  /**
   * localFieldCount tells the base class how many observable fields to track; the four views
   * arrive already found, so nothing here looks them up.
   */
  public LayoutBmDefaultEmptyReload1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPHIcon, AppCompatTextView tvContent, AppCompatTextView tvHint,
      AppCompatTextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPHIcon = ivPHIcon;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvReload = tvReload;
  }

  @NonNull
  public static LayoutBmDefaultEmptyReload1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBmDefaultEmptyReload1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step; attachToRoot true
    // adds the new views to root directly.
    return ViewDataBinding.<LayoutBmDefaultEmptyReload1Binding>inflateInternal(inflater, R.layout.layout_bm_default_empty_reload_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBmDefaultEmptyReload1Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBmDefaultEmptyReload1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBmDefaultEmptyReload1Binding>inflateInternal(inflater, R.layout.layout_bm_default_empty_reload_1, null, false, component);
  }

  public static LayoutBmDefaultEmptyReload1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBmDefaultEmptyReload1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind maps an existing view by layout id; the cast assumes the view was inflated
    // from this layout.
    return (LayoutBmDefaultEmptyReload1Binding)bind(component, view, R.layout.layout_bm_default_empty_reload_1);
  }
}

/*
 * Declares the abstract data-binding type for the view_base_head_wear layout, exposing a
 * PAGImageView and an SVGAImageView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID. When the caller
 * passes no component, DataBindingUtil's default component is used. The object returned is
 * whatever binding the data binding library produces for the layout, cast to this type.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import obrinex.R;

import org.libpag.PAGImageView;

public abstract class ViewBaseHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final SVGAImageView svHeadWear;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores the two views the layout provides.
   */
  public ViewBaseHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGImageView pagImageView, SVGAImageView svHeadWear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagImageView = pagImageView;
    this.svHeadWear = svHeadWear;
  }

  @NonNull
  public static ViewBaseHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBaseHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached from any
    // container.
    return ViewDataBinding.<ViewBaseHeadWearBinding>inflateInternal(inflater, R.layout.view_base_head_wear, null, false, component);
  }

  @NonNull
  public static ViewBaseHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBaseHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the library handles attachToRoot itself, rather than inflating detached and calling
    // addView.
    return ViewDataBinding.<ViewBaseHeadWearBinding>inflateInternal(inflater, R.layout.view_base_head_wear, root, attachToRoot, component);
  }

  public static ViewBaseHeadWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewBaseHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is keyed by the layout ID, so the view must come from view_base_head_wear for the
    // library to produce an object of this type.
    return (ViewBaseHeadWearBinding)bind(component, view, R.layout.view_base_head_wear);
  }
}

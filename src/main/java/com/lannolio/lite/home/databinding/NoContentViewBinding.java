/*
 * Abstract data-binding holder for the no_content_view layout, keeping typed references to a
 * refresh text view, a placeholder image and two tip text views. Its static factories either
 * inflate the layout or bind a view that is already inflated. The non-deprecated overloads pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with the no_content_view layout id, so every path resolves the same layout
 * resource.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.home.AppResources;

public abstract class NoContentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView noContentImage;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvNoDataTips;

  /**
   * Receives child views a subclass has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public NoContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh, ImageView noContentImage, TextView tvErrorTips, TextView tvNoDataTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.noContentImage = noContentImage;
    this.tvErrorTips = tvErrorTips;
    this.tvNoDataTips = tvNoDataTips;
  }

  @NonNull
  public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
    // Uses the default binding component, so callers that set no component still share the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoContentViewBinding>inflateInternal(inflater, AppResources.layout.no_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params that a parent would supply are not
    // applied to the root.
    return ViewDataBinding.<NoContentViewBinding>inflateInternal(inflater, AppResources.layout.no_content_view, null, false, component);
  }

  public static NoContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (NoContentViewBinding)bind(component, view, AppResources.layout.no_content_view);
  }
}

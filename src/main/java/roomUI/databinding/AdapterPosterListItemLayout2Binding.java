/*
 * Declares the data-binding type for a poster list item layout with a root frame and two image
 * views, and leaves the binding logic to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * overloads without a component argument pass the default binding component from DataBindingUtil.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class AdapterPosterListItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the views a subclass resolved; _localFieldCount is handed to the base class as the
   * number of local fields it tracks.
   */
  public AdapterPosterListItemLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ImageView ivCheck, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
  }

  @NonNull
  public static AdapterPosterListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPosterListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPosterListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the root to parent only when attachToParent is true; every overload uses the same
    // layout resource, so each returns a binding for this item layout.
    return ViewDataBinding.<AdapterPosterListItemLayout2Binding>inflateInternal(inflater, RoomUiResources.layout.adapter_poster_list_item_layout_2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AdapterPosterListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPosterListItemLayout2Binding>inflateInternal(inflater, RoomUiResources.layout.adapter_poster_list_item_layout_2, null, false, component);
  }

  public static AdapterPosterListItemLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPosterListItemLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Reaches the static bind of ViewDataBinding through its three-argument form, with the
    // component first, not through this class's own overloads.
    return (AdapterPosterListItemLayout2Binding)bind(component, view, RoomUiResources.layout.adapter_poster_list_item_layout_2);
  }
}

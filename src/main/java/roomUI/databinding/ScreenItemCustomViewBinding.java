/*
 * Gives typed access to the screen_item_custom_view layout through its faceContainer FrameLayout.
 * Callers either inflate the layout or bind a view already inflated from it. The shorter inflate
 * and bind overloads fill in DataBindingUtil's default component and delegate to the longer ones,
 * which pass the layout id to ViewDataBinding.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class ScreenItemCustomViewBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it names the same view for the binding's whole life.
   */
  @NonNull
  public final FrameLayout faceContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; it is the number of observable fields the
   * binding can watch.
   */
  public ScreenItemCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout faceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceContainer = faceContainer;
  }

  @NonNull
  public static ScreenItemCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemCustomViewBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_custom_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenItemCustomViewBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_custom_view, null, false, component);
  }

  public static ScreenItemCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout id.
    return (ScreenItemCustomViewBinding)bind(component, view, RoomUiResources.layout.screen_item_custom_view);
  }
}

/*
 * Gives typed access to the screen_item_empty_view layout, whose only exposed view is the
 * faceContainer FrameLayout. Static inflate creates the tree from the layout id, and bind wraps a
 * view inflated earlier. Overloads without a component use DataBindingUtil's default one and
 * forward to the full versions.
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

public abstract class ScreenItemEmptyViewBinding extends ViewDataBinding {
  /**
   * Non-null and final, so the view is fixed when the binding is built.
   */
  @NonNull
  public final FrameLayout faceContainer;

  public ScreenItemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout faceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceContainer = faceContainer;
  }

  @NonNull
  public static ScreenItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the new tree stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot true adds the tree to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemEmptyViewBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenItemEmptyViewBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_empty_view, null, false, component);
  }

  public static ScreenItemEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, which holds only for views inflated from screen_item_empty_view.
    return (ScreenItemEmptyViewBinding)bind(component, view, RoomUiResources.layout.screen_item_empty_view);
  }
}

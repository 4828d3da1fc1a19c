/*
 * Declares the data binding type for the twenty micro layout and exposes three LinearLayouts that
 * a subclass passes into the constructor. Its static factories hand inflation and binding to
 * ViewDataBinding under the layout_twenty_micro id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class LayoutTwentyMicroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three layouts are stored exactly
   * as given, so they must be the ones found in the inflated tree.
   */
  public LayoutTwentyMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutTop = layoutTop;
  }

  public static LayoutTwentyMicroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTwentyMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTwentyMicroBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from layout_twenty_micro yields a binding of this type, and the cast is
    // applied to the result of ViewDataBinding.bind.
    return (LayoutTwentyMicroBinding) ViewDataBinding.bind(component, view, RoomUiResources.layout.layout_twenty_micro);
  }

  @Deprecated
  @NonNull
  public static LayoutTwentyMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTwentyMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_twenty_micro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwentyMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwentyMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTwentyMicroBinding>inflateInternal(inflater, RoomUiResources.layout.layout_twenty_micro, null, false, component);
  }
}

/*
 * Gives typed access to the three views of the view_room_more_action layout (a LinearLayout root,
 * a RecyclerView and a bold text view) and offers static ways to inflate or bind that layout.
 * Every overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). Inflation goes through ViewDataBinding.inflateInternal
 * and binding through ViewDataBinding.bind, both keyed by the same layout id. A concrete subclass
 * locates the views and hands them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public abstract class ViewRoomMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final BMJannLtBoldTextView tvCategoryName;

  /**
   * The fields are final and set only here, so the views a caller reads stay the same for the life
   * of the binding.
   */
  public ViewRoomMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView rvData, BMJannLtBoldTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ViewRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both picks the resource to inflate and lets the data binding library choose
    // the concrete binding class built over the result.
    return (ViewRoomMoreActionBinding)ViewDataBinding.<ViewRoomMoreActionBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_more_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return (ViewRoomMoreActionBinding)ViewDataBinding.<ViewRoomMoreActionBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_more_action, null, false, component);
  }

  public static ViewRoomMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoomMoreActionBinding)bind(component, view, RoomUiResources.layout.view_room_more_action);
  }
}

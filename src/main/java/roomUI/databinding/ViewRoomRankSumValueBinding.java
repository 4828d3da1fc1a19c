/*
 * Gives typed access to the two views of the view_room_rank_sum_value layout, an ImageView and a
 * text view, and offers static ways to inflate or bind it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to a deprecated variant. That variant reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public abstract class ViewRoomRankSumValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevelType;

  @NonNull
  public final AppCompatTextView tvSum;

  /**
   * The views arrive already located by a subclass and stay fixed, since both fields are final.
   */
  public ViewRoomRankSumValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevelType, AppCompatTextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevelType = ivLevelType;
    this.tvSum = tvSum;
  }

  @NonNull
  public static ViewRoomRankSumValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomRankSumValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomRankSumValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding class the library
    // constructs over the result.
    return (ViewRoomRankSumValueBinding)ViewDataBinding.<ViewRoomRankSumValueBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_rank_sum_value, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRoomRankSumValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated views are returned detached and get no layout params from a
    // parent.
    return (ViewRoomRankSumValueBinding)ViewDataBinding.<ViewRoomRankSumValueBinding>inflateInternal(inflater, RoomUiResources.layout.view_room_rank_sum_value, null, false, component);
  }

  public static ViewRoomRankSumValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomRankSumValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, which chooses the binding
    // class to build over view.
    return (ViewRoomRankSumValueBinding)bind(component, view, RoomUiResources.layout.view_room_rank_sum_value);
  }
}

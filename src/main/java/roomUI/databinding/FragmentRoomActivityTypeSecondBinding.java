/*
 * Declares the data-binding form of the second activity-type layout: a RecyclerView and a
 * SmartRefreshLayout exposed as fields, plus a bindable RoomAcTypeListViewModel variable. The
 * abstract setVm is implemented by FragmentRoomActivityTypeSecondBindingImpl, which reacts to the
 * view model; getVm just returns the stored field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. When no DataBindingComponent is
 * given, they pass the default one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorlavo.star.room.room_activity.view.RoomAcTypeListViewModel;

import roomUI.RoomUiResources;

public abstract class FragmentRoomActivityTypeSecondBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * Written by the subclass's setVm; getVm returns it, and it stays null until a view model is
   * set.
   */
  @Bindable
  protected RoomAcTypeListViewModel mVm;

  /**
   * _localFieldCount is how many observables the binding tracks; the implementation passes 1.
   */
  public FragmentRoomActivityTypeSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvList, SmartRefreshLayout srLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.srLayout = srLayout;
  }

  public abstract void setVm(@Nullable RoomAcTypeListViewModel vm);

  @Nullable
  public RoomAcTypeListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRoomActivityTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads without a component use DataBindingUtil's default and reuse the deprecated
    // versions below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomActivityTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomActivityTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomActivityTypeSecondBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_room_activity_type_second, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomActivityTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomActivityTypeSecondBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_room_activity_type_second, null, false, component);
  }

  public static FragmentRoomActivityTypeSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomActivityTypeSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_room_activity_type_second, since the
    // library picks the binding class by that layout id.
    return (FragmentRoomActivityTypeSecondBinding)bind(component, view, RoomUiResources.layout.fragment_room_activity_type_second);
  }
}

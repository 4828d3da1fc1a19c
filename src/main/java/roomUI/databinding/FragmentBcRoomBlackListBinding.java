/*
 * Base binding for the room black-list screen: it holds the list `RecyclerView`, the
 * `SmartRefreshLayout` that is the root, and a bindable view model. The concrete subclass
 * implements `setVm` and turns view-model changes into view updates. The static `inflate` and
 * `bind` helpers supply the `fragment_bc_room_black_list` layout and the default component, then
 * hand off to `ViewDataBinding`.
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
import com.dorlavo.star.room.roommanager.blacklist.BcRoomBlackListViewModel;

import roomUI.R;

public abstract class FragmentBcRoomBlackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * Written by the subclass's `setVm`; `getVm` returns the last value set, null until then.
   */
  @Bindable
  protected BcRoomBlackListViewModel mVm;

  /**
   * Subclasses pass the two views in this order; `_localFieldCount` is how many observables they
   * track.
   */
  public FragmentBcRoomBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvList, SmartRefreshLayout srLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.srLayout = srLayout;
  }

  public abstract void setVm(@Nullable BcRoomBlackListViewModel vm);

  @Nullable
  public BcRoomBlackListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBcRoomBlackListBinding>inflateInternal(inflater, R.layout.fragment_bc_room_black_list, null, false, component);
  }

  /**
   * With `attachToRoot` true the new view is added to `root`, and `root` also supplies layout
   * params.
   */
  @NonNull
  public static FragmentBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBcRoomBlackListBinding>inflateInternal(inflater, R.layout.fragment_bc_room_black_list, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from `fragment_bc_room_black_list`; the cast relies on that.
   */
  public static FragmentBcRoomBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBcRoomBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBcRoomBlackListBinding)bind(component, view, R.layout.fragment_bc_room_black_list);
  }
}

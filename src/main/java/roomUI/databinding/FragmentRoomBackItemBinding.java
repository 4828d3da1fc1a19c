/*
 * Declares the data-binding form of the room back-item layout. It exposes an image, a
 * RecyclerView, a SmartRefreshLayout and cancel, delete and save texts as fields. It has no
 * bindable variables, so only view references are kept here. Each inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with the fragment_room_back_item layout id,
 * filling in DataBindingUtil's default component when none is passed.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import roomUI.RoomUiResources;

public abstract class FragmentRoomBackItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSetUp;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Stores each view reference unchanged; _localFieldCount tells the base class how many
   * observables to track.
   */
  public FragmentRoomBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSetUp, RecyclerView rvTheme, SmartRefreshLayout srLayout,
      AppCompatTextView tvCancel, AppCompatTextView tvDelete, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetUp = ivSetUp;
    this.rvTheme = rvTheme;
    this.srLayout = srLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentRoomBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_room_back_item and returns the binding the library maps to
    // that layout.
    return ViewDataBinding.<FragmentRoomBackItemBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_room_back_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBackItemBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_room_back_item, null, false, component);
  }

  public static FragmentRoomBackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_room_back_item; another layout yields
    // a different binding class.
    return (FragmentRoomBackItemBinding)bind(component, view, RoomUiResources.layout.fragment_room_back_item);
  }
}

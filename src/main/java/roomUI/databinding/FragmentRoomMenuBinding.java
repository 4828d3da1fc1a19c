/*
 * Holds the views of the room menu layout, the three action rows and the frame root, as final
 * fields filled in by a subclass. The static inflate and bind methods are the entry points. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. That overload inflates or binds against R.layout.fragment_room_menu through
 * ViewDataBinding.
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

import com.dorlavo.star.room.view2.RoomMoreActionView;

import roomUI.R;

public abstract class FragmentRoomMenuBinding extends ViewDataBinding {
  @NonNull
  public final RoomMoreActionView layoutCommonSetting;

  @NonNull
  public final RoomMoreActionView layoutOwnerApplication;

  @NonNull
  public final RoomMoreActionView layoutOwnerSetting;

  @NonNull
  public final FrameLayout main;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * come from that subclass's lookup.
   */
  public FragmentRoomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomMoreActionView layoutCommonSetting, RoomMoreActionView layoutOwnerApplication,
      RoomMoreActionView layoutOwnerSetting, FrameLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommonSetting = layoutCommonSetting;
    this.layoutOwnerApplication = layoutOwnerApplication;
    this.layoutOwnerSetting = layoutOwnerSetting;
    this.main = main;
  }

  @NonNull
  public static FragmentRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type by the
    // generic parameter.
    return ViewDataBinding.<FragmentRoomMenuBinding>inflateInternal(inflater, R.layout.fragment_room_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomMenuBinding>inflateInternal(inflater, R.layout.fragment_room_menu, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout rather than inflating a new one.
   */
  public static FragmentRoomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being fragment_room_menu, whose binding class extends
    // this type.
    return (FragmentRoomMenuBinding)bind(component, view, R.layout.fragment_room_menu);
  }
}

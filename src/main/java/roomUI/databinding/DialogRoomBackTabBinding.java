/*
 * Declares typed view handles for the room back tab dialog layout, a DslTabLayout, a ViewPager2
 * and an SVGAImageView, with no bindable variables. The inflate and bind overloads all resolve to
 * ViewDataBinding helpers with the dialog_room_back_tab layout. Those without a component argument
 * use DataBindingUtil's default component.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import roomUI.RoomUiResources;

public abstract class DialogRoomBackTabBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout miTheme;

  @NonNull
  public final SVGAImageView svLoad;

  @NonNull
  public final ViewPager2 vpTheme;

  public DialogRoomBackTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout miTheme, SVGAImageView svLoad, ViewPager2 vpTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miTheme = miTheme;
    this.svLoad = svLoad;
    this.vpTheme = vpTheme;
  }

  @NonNull
  public static DialogRoomBackTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomBackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent; the overload that takes a root is the one that can
    // attach to a container.
    return ViewDataBinding.<DialogRoomBackTabBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_back_tab, null, false, component);
  }

  @NonNull
  public static DialogRoomBackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomBackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomBackTabBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_back_tab, root, attachToRoot, component);
  }

  public static DialogRoomBackTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomBackTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view before the result is cast to
    // this type.
    return (DialogRoomBackTabBinding) bind(component, view, RoomUiResources.layout.dialog_room_back_tab);
  }
}

/*
 * Exposes three views of the screen_item_normal_content layout as typed fields: the face
 * container, the background root and the user info view. It also provides static inflate and bind
 * entry points. Inflate overloads that lack a component add DataBindingUtil's default component,
 * then end in ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind with the same id. The fields are fixed at construction, and the subclass
 * decides which inflated view goes into each.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

public abstract class ScreenItemNormalContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout faceContainerWithHeader;

  /**
   * Receives the layout's root view, because the subclass passes mapBindings slot 0 here.
   */
  @NonNull
  public final LinearLayout layoutFaceBG;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * The parameter order is container, background, user info, which differs from the slot order the
   * subclass reads, so both must change together when views change.
   */
  public ScreenItemNormalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout faceContainerWithHeader, LinearLayout layoutFaceBG,
      RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceContainerWithHeader = faceContainerWithHeader;
    this.layoutFaceBG = layoutFaceBG;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemNormalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the result is added to root.
    return ViewDataBinding.<ScreenItemNormalContentBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_normal_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenItemNormalContentBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_normal_content, null, false, component);
  }

  public static ScreenItemNormalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemNormalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from screen_item_normal_content.
    return (ScreenItemNormalContentBinding)bind(component, view, RoomUiResources.layout.screen_item_normal_content);
  }
}

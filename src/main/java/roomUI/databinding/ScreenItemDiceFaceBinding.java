/*
 * Gives typed access to the screen_item_dice_face layout through three views: the LinearLayout
 * layoutDiceFaceBG, a DiceFaceMsgView and a RoomScreenUserInfoView. The inflate overloads build
 * the view tree from the layout id, and bind wraps a view already inflated from it. The shorter
 * forms supply DataBindingUtil's default component and delegate to the longer ones, so every path
 * ends in ViewDataBinding.inflateInternal or bind.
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

import com.dorlavo.star.faces.view.DiceFaceMsgView;
import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

public abstract class ScreenItemDiceFaceBinding extends ViewDataBinding {
  @NonNull
  public final DiceFaceMsgView layoutDiceFace;

  @NonNull
  public final LinearLayout layoutDiceFaceBG;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * Stores the views exactly as passed; the subclass supplies them from its mapBindings array.
   */
  public ScreenItemDiceFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiceFaceMsgView layoutDiceFace, LinearLayout layoutDiceFaceBG,
      RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDiceFace = layoutDiceFace;
    this.layoutDiceFaceBG = layoutDiceFaceBG;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemDiceFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemDiceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemDiceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated root but does
    // not adopt it.
    return ViewDataBinding.<ScreenItemDiceFaceBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_dice_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemDiceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenItemDiceFaceBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_dice_face, null, false, component);
  }

  public static ScreenItemDiceFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemDiceFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from screen_item_dice_face.
    return (ScreenItemDiceFaceBinding)bind(component, view, RoomUiResources.layout.screen_item_dice_face);
  }
}

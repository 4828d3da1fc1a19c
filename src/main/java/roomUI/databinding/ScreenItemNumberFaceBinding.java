/*
 * Exposes three views of the screen_item_number_face layout as typed fields: the number face view,
 * its background root and the user info view. It also provides static factories to inflate the
 * layout or bind an existing view. Overloads without a component add DataBindingUtil's default
 * component. All paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The subclass chooses which inflated view fills each field, and the fields never
 * change after construction.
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

import com.dorlavo.star.faces.view.NumberFaceMsgView;
import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

public abstract class ScreenItemNumberFaceBinding extends ViewDataBinding {
  @NonNull
  public final NumberFaceMsgView layoutNumberFace;

  /**
   * Receives the root view, because the subclass passes mapBindings slot 0 here.
   */
  @NonNull
  public final LinearLayout layoutNumberFaceBG;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * Parameters run face view, background, user info, while the subclass reads slots 2, 0, 1, so
   * the two orders must stay in step.
   */
  public ScreenItemNumberFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberFaceMsgView layoutNumberFace, LinearLayout layoutNumberFaceBG,
      RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNumberFace = layoutNumberFace;
    this.layoutNumberFaceBG = layoutNumberFaceBG;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemNumberFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemNumberFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemNumberFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemNumberFaceBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_number_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemNumberFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view that the caller must attach itself.
    return ViewDataBinding.<ScreenItemNumberFaceBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_number_face, null, false, component);
  }

  public static ScreenItemNumberFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemNumberFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from screen_item_number_face.
    return (ScreenItemNumberFaceBinding)bind(component, view, RoomUiResources.layout.screen_item_number_face);
  }
}

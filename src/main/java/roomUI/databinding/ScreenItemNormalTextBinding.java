/*
 * Exposes the root LinearLayout, the message text view and the user info view of the
 * screen_item_normal_text layout as typed fields. It also provides static factories that inflate
 * that layout or bind to an existing view. Overloads without a component add DataBindingUtil's
 * default component, then delegate to the form that takes one. Those forms pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The views are assigned once, in the
 * constructor, by the subclass.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

public abstract class ScreenItemNormalTextBinding extends ViewDataBinding {
  /**
   * Receives the root view, because the subclass passes mapBindings slot 0 here.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * Parameters run content, text, user info, while the subclass reads slots 0, 2, 1, so adding a
   * view means updating both places.
   */
  public ScreenItemNormalTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, AppCompatTextView tvMessageContent,
      RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvMessageContent = tvMessageContent;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemNormalTextBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_normal_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false inflate a detached view whose layout parameters are not taken from any
    // parent.
    return ViewDataBinding.<ScreenItemNormalTextBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_normal_text, null, false, component);
  }

  public static ScreenItemNormalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemNormalTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from screen_item_normal_text.
    return (ScreenItemNormalTextBinding)bind(component, view, RoomUiResources.layout.screen_item_normal_text);
  }
}

/*
 * Gives typed access to the screen_item_high_level_gift_msg layout through a HighLevelGiftMsgView,
 * the LinearLayout layoutGiftBG and a RoomScreenUserInfoView. Instances come from the static
 * inflate overloads, which build the view tree from the layout id, or from bind, which wraps a
 * view inflated earlier. Overloads without a component pass DataBindingUtil's default one to the
 * full versions.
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

import com.dorlavo.star.gift.ui.v.HighLevelGiftMsgView;
import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

public abstract class ScreenItemHighLevelGiftMsgBinding extends ViewDataBinding {
  @NonNull
  public final HighLevelGiftMsgView layoutGift;

  @NonNull
  public final LinearLayout layoutGiftBG;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * Assigns the three final views once; _localFieldCount goes to ViewDataBinding as the number of
   * fields it may observe.
   */
  public ScreenItemHighLevelGiftMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HighLevelGiftMsgView layoutGift, LinearLayout layoutGiftBG,
      RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGift = layoutGift;
    this.layoutGiftBG = layoutGiftBG;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemHighLevelGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent overload, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemHighLevelGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemHighLevelGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemHighLevelGiftMsgBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_high_level_gift_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemHighLevelGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenItemHighLevelGiftMsgBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_high_level_gift_msg, null, false, component);
  }

  public static ScreenItemHighLevelGiftMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemHighLevelGiftMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from screen_item_high_level_gift_msg.
    return (ScreenItemHighLevelGiftMsgBinding)bind(component, view, RoomUiResources.layout.screen_item_high_level_gift_msg);
  }
}

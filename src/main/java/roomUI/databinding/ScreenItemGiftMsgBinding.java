/*
 * Gives typed access to the screen_item_gift_msg layout through three views: a GiftMsgView, the
 * LinearLayout layoutGiftBG and a RoomScreenUserInfoView. Callers inflate the layout through the
 * static inflate overloads or wrap an already inflated view with bind. The overloads that lack a
 * component use DataBindingUtil's default one and forward to the full versions, which hand the
 * layout id to ViewDataBinding.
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

import com.dorlavo.star.gift.ui.v.GiftMsgView;
import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

import roomUI.RoomUiResources;

public abstract class ScreenItemGiftMsgBinding extends ViewDataBinding {
  @NonNull
  public final GiftMsgView layoutGift;

  @NonNull
  public final LinearLayout layoutGiftBG;

  @NonNull
  public final RoomScreenUserInfoView vUserInfo;

  /**
   * Keeps the three views as given; all are final, so they cannot be swapped after construction.
   */
  public ScreenItemGiftMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftMsgView layoutGift, LinearLayout layoutGiftBG, RoomScreenUserInfoView vUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGift = layoutGift;
    this.layoutGiftBG = layoutGiftBG;
    this.vUserInfo = vUserInfo;
  }

  @NonNull
  public static ScreenItemGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenItemGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenItemGiftMsgBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_gift_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenItemGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no parent layout params and is not attached.
    return ViewDataBinding.<ScreenItemGiftMsgBinding>inflateInternal(inflater, RoomUiResources.layout.screen_item_gift_msg, null, false, component);
  }

  public static ScreenItemGiftMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenItemGiftMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from screen_item_gift_msg.
    return (ScreenItemGiftMsgBinding)bind(component, view, RoomUiResources.layout.screen_item_gift_msg);
  }
}

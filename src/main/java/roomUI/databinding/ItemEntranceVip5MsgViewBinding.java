/*
 * Declares the data-binding holder for item_entrance_vip5_msg_view, exposing an image, the
 * ConstraintLayout container, a content text and a RoomScreenUserInfoView as fields. Every inflate
 * and bind overload routes to ViewDataBinding's inflateInternal or bind, keyed by the layout id,
 * which chooses the concrete binding. The overloads without a component pass DataBindingUtil's
 * default one, and the deprecated ones accept it explicitly.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView;

public abstract class ItemEntranceVip5MsgViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivInvited;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final RoomScreenUserInfoView userInfoView;

  /**
   * Subclasses call this after locating the views; _localFieldCount sizes the observable-field
   * tracking kept by ViewDataBinding.
   */
  public ItemEntranceVip5MsgViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivInvited, ConstraintLayout layoutItem,
      AppCompatTextView tvContent, RoomScreenUserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvited = ivInvited;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.userInfoView = userInfoView;
  }

  @NonNull
  public static ItemEntranceVip5MsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, whatever attachToRoot says, and the binding's root is
    // the layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntranceVip5MsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEntranceVip5MsgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntranceVip5MsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only if attachToRoot is true, and
    // returns the binding for this layout id.
    return ViewDataBinding.<ItemEntranceVip5MsgViewBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.item_entrance_vip5_msg_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEntranceVip5MsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntranceVip5MsgViewBinding>inflateInternal(inflater, roomUI.RoomUiResources.layout.item_entrance_vip5_msg_view, null, false, component);
  }

  @Deprecated
  public static ItemEntranceVip5MsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_entrance_vip5_msg_view, since the
    // base bind picks the binding type from the layout id.
    return (ItemEntranceVip5MsgViewBinding)bind(component, view, roomUI.RoomUiResources.layout.item_entrance_vip5_msg_view);
  }
}

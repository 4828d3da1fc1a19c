/*
 * Abstract data-binding base for the room more-action item, exposing ivItem, ivToggle and tvName.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_room_more_action. The bind overloads ask ViewDataBinding to bind an existing view
 * to that layout, and both paths return the concrete binding for the layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.R;

public abstract class ItemRoomMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final BMJannLtBoldTextView tvName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  public ItemRoomMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, ImageView ivToggle, BMJannLtBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.ivToggle = ivToggle;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomMoreActionBinding>inflateInternal(inflater, R.layout.item_room_more_action, null, false, component);
  }

  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomMoreActionBinding>inflateInternal(inflater, R.layout.item_room_more_action, parent, attachToParent, component);
  }

  public static ItemRoomMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding resolved for this layout id to be of this type.
    return (ItemRoomMoreActionBinding)bind(component, view, R.layout.item_room_more_action);
  }
}

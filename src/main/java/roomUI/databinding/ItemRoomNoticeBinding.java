/*
 * Abstract data-binding base for the room notice item, with one view, tvContent. The inflate
 * overloads pass R.layout.item_room_notice to ViewDataBinding.inflateInternal. The bind overloads
 * ask ViewDataBinding to bind an existing view to that layout, and each returns the concrete
 * binding for it. Forms without a component use DataBindingUtil.getDefaultComponent().
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public abstract class ItemRoomNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * _root is the view the binding treats as its root; _localFieldCount counts observed fields and
   * goes straight to ViewDataBinding.
   */
  public ItemRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemRoomNoticeBinding>inflateInternal(inflater, R.layout.item_room_notice, null, false, component);
  }

  @NonNull
  public static ItemRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomNoticeBinding>inflateInternal(inflater, R.layout.item_room_notice, parent, attachToParent, component);
  }

  public static ItemRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects this layout's binding to be of this type.
    return (ItemRoomNoticeBinding)bind(component, view, R.layout.item_room_notice);
  }
}

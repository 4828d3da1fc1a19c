/*
 * Declares the single-button view field for the online-user tips dialog and the static inflate and
 * bind entry points for the dialog_room_online_user_tips layout. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.R;

public abstract class DialogRoomOnlineUserTipsBinding extends ViewDataBinding {
  @NonNull
  public final BMJannLtBoldTextView btnOk;

  /**
   * The subclass passes the btnOk view it mapped from the layout. No bindable variables exist, so
   * the local field count it passes is 0.
   */
  public DialogRoomOnlineUserTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BMJannLtBoldTextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogRoomOnlineUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomOnlineUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return ViewDataBinding.<DialogRoomOnlineUserTipsBinding>inflateInternal(inflater, R.layout.dialog_room_online_user_tips, null, false, component);
  }

  @NonNull
  public static DialogRoomOnlineUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomOnlineUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomOnlineUserTipsBinding>inflateInternal(inflater, R.layout.dialog_room_online_user_tips, root, attachToRoot, component);
  }

  public static DialogRoomOnlineUserTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomOnlineUserTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the tips layout id, so the view must be that layout's root for the
    // cast to succeed.
    return (DialogRoomOnlineUserTipsBinding)bind(component, view, R.layout.dialog_room_online_user_tips);
  }
}

/*
 * Abstract data-binding base for the set-password dialog layout, holding its four child views as
 * final fields and offering static bind and inflate entry points. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call the
 * ViewDataBinding helpers with RoomUiResources.layout.dialog_room_set_pwd and cast the result.
 * DialogRoomSetPwdBindingImpl is the concrete subclass that fills the fields.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.RoomUiResources;

/**
 * 设置密码弹窗 dialog_room_set_pwd.xml。
 */
public abstract class DialogRoomSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final DrawableTextView tvCancel;

  @NonNull
  public final DrawableTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass views already resolved from the inflated layout; _localFieldCount is the
   * number of observable fields the base class tracks, and the subclass shown passes 0.
   */
  public DialogRoomSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatEditText etContent, DrawableTextView tvCancel,
                                 DrawableTextView tvConfirm, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public static DialogRoomSetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomSetPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the base class by layout id, so the view must have been
    // inflated from dialog_room_set_pwd for the cast to hold.
    return (DialogRoomSetPwdBinding) bind(component, view, RoomUiResources.layout.dialog_room_set_pwd);
  }

  @Deprecated
  @NonNull
  public static DialogRoomSetPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
    return (DialogRoomSetPwdBinding) inflateInternal(inflater, RoomUiResources.layout.dialog_room_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomSetPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent and is left detached.
    return (DialogRoomSetPwdBinding) inflateInternal(inflater, RoomUiResources.layout.dialog_room_set_pwd, null, false, component);
  }
}

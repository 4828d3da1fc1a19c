/*
 * Declares the online-user dialog's view fields and a bindable view model, plus the inflate and
 * bind entry points for the dialog_room_online_user layout. The subclass supplies the views in the
 * constructor's parameter order and implements setVm, which stores the model in mVm and schedules
 * a rebind. getVm returns whatever was last stored. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.ARImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorlavo.star.room.onlinelist.RoomOnlineUserViewModel;

import roomUI.R;

public abstract class DialogRoomOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final ARImageView ivMark;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView lvRoomOnline;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the model the layout's expressions read; it stays null until setVm runs, and getVm
   * returns it as is.
   */
  @Bindable
  protected RoomOnlineUserViewModel mVm;

  /**
   * Parameters arrive in a fixed order that the subclass matches slot by slot. main and llTitle
   * are both LinearLayouts, so swapping them would not be caught by the compiler.
   */
  public DialogRoomOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARImageView ivMark, LinearLayout llTitle, RecyclerView lvRoomOnline, LinearLayout main,
      SmartRefreshLayout srLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMark = ivMark;
    this.llTitle = llTitle;
    this.lvRoomOnline = lvRoomOnline;
    this.main = main;
    this.srLayout = srLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable RoomOnlineUserViewModel vm);

  @Nullable
  public RoomOnlineUserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<DialogRoomOnlineUserBinding>inflateInternal(inflater, R.layout.dialog_room_online_user, null, false, component);
  }

  @NonNull
  public static DialogRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomOnlineUserBinding>inflateInternal(inflater, R.layout.dialog_room_online_user, root, attachToRoot, component);
  }

  public static DialogRoomOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the dialog_room_online_user layout id, so the view must have come
    // from that layout for the cast to hold.
    return (DialogRoomOnlineUserBinding)bind(component, view, R.layout.dialog_room_online_user);
  }
}

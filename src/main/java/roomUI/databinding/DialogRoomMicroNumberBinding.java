/*
 * Abstract data-binding base for dialog_room_micro_number, exposing a change-button container, a
 * list and a change text as fields a subclass fills in. The undeprecated inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass this layout's id to ViewDataBinding's inflateInternal or bind, and the library
 * selects the concrete binding class. All creation paths end in one of those three calls, so they
 * are the only places the layout id is used.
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
import androidx.recyclerview.widget.RecyclerView;

import roomUI.RoomUiResources;

public abstract class DialogRoomMicroNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeBtn;

  @NonNull
  public final RecyclerView lvMicro;

  @NonNull
  public final AppCompatTextView tvChange;

  /**
   * The views are stored in the order llChangeBtn, lvMicro, tvChange. A subclass must pass them in
   * this order, and _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public DialogRoomMicroNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangeBtn, RecyclerView lvMicro, AppCompatTextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeBtn = llChangeBtn;
    this.lvMicro = lvMicro;
    this.tvChange = tvChange;
  }

  @NonNull
  public static DialogRoomMicroNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil's global setting and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomMicroNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomMicroNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomMicroNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the library instead of being handled here, so a parent given with
    // true is attached by inflateInternal.
    return ViewDataBinding.<DialogRoomMicroNumberBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_micro_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomMicroNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<DialogRoomMicroNumberBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_micro_number, null, false, component);
  }

  @Deprecated
  public static DialogRoomMicroNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_room_micro_number, so that the library
    // returns this layout's binding.
    return (DialogRoomMicroNumberBinding)bind(component, view, RoomUiResources.layout.dialog_room_micro_number);
  }
}

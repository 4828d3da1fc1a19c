/*
 * Abstract data-binding base for the dialog_room_game_select layout, exposing its change-button
 * container, change text and list as fields that a concrete subclass fills in. The undeprecated
 * inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which pick the concrete binding class for that layout. Every entry point therefore funnels into
 * the same layout id.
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

public abstract class DialogRoomGameSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeBtn;

  @NonNull
  public final RecyclerView lvMicro;

  @NonNull
  public final AppCompatTextView tvChange;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   * The three views are stored exactly as the subclass passes them, so the subclass must give them
   * in this parameter order.
   */
  public DialogRoomGameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangeBtn, RecyclerView lvMicro, AppCompatTextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeBtn = llChangeBtn;
    this.lvMicro = lvMicro;
    this.tvChange = tvChange;
  }

  @NonNull
  public static DialogRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomGameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal, so attaching to root is left to the library's
    // inflate call rather than done here.
    return ViewDataBinding.<DialogRoomGameSelectBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_game_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomGameSelectBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_game_select, null, false, component);
  }

  @Deprecated
  public static DialogRoomGameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that the library
    // returns this layout's binding class.
    return (DialogRoomGameSelectBinding)bind(component, view, RoomUiResources.layout.dialog_room_game_select);
  }
}

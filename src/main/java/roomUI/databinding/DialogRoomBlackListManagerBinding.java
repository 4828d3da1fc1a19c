/*
 * Declares typed references to three views of the dialog_room_black_list_manager layout: a
 * RecyclerView, a DrawableTextView and a TextView, each set once in the constructor. Each static
 * entry point without a component argument delegates to a deprecated overload that adds
 * DataBindingUtil's default component. Those overloads pass the layout ID to ViewDataBinding,
 * which builds the concrete binding and fills these fields.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.RoomUiResources;

public abstract class DialogRoomBlackListManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final DrawableTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not layout position; the implementation class casts array
   * slots 2, 3 and 1 into these three places.
   */
  public DialogRoomBlackListManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvList, DrawableTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomBlackListManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomBlackListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing null and false returns a detached root, which the caller must attach itself.
    return ViewDataBinding.<DialogRoomBlackListManagerBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_black_list_manager, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogRoomBlackListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomBlackListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is false, root only supplies layout params; if it is true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<DialogRoomBlackListManagerBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_black_list_manager, root, attachToRoot, _bindingComponent);
  }

  public static DialogRoomBlackListManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomBlackListManagerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of a tree inflated from this layout, since the layout ID passed here
    // decides which binding is built for it.
    return (DialogRoomBlackListManagerBinding)bind(_bindingComponent, view, RoomUiResources.layout.dialog_room_black_list_manager);
  }
}

/*
 * Abstract data-binding base for dialog_room_invite, exposing a tip view, a title text, a
 * DslTabLayout and a ViewPager2 as fields a subclass fills in. The undeprecated inflate and bind
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding, which returns the concrete subclass for that
 * layout. Because every creation path ends in one of those three calls, they are the only places
 * the layout id appears.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import roomUI.RoomUiResources;

public abstract class DialogRoomInviteBinding extends ViewDataBinding {
  @NonNull
  public final View tipTop;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final DslTabLayout tlRoomInvite;

  @NonNull
  public final ViewPager2 vpSudGameInvite;

  /**
   * The parameters are stored in the order tipTop, title, tab layout, pager. A subclass passing
   * views in another order would put them in the wrong fields, and the casts in that subclass
   * would fail.
   */
  public DialogRoomInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tipTop, AppCompatTextView title, DslTabLayout tlRoomInvite,
      ViewPager2 vpSudGameInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTop = tipTop;
    this.title = title;
    this.tlRoomInvite = tlRoomInvite;
    this.vpSudGameInvite = vpSudGameInvite;
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go straight to the library, which does the inflating and any
    // attaching.
    return ViewDataBinding.<DialogRoomInviteBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomInviteBinding>inflateInternal(inflater, RoomUiResources.layout.dialog_room_invite, null, false, component);
  }

  @Deprecated
  public static DialogRoomInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_room_invite, so that the library hands back
    // this layout's binding.
    return (DialogRoomInviteBinding)bind(component, view, RoomUiResources.layout.dialog_room_invite);
  }
}

/*
 * Abstract typed binding for the game selection item layout, with a logo image and a name text as
 * final fields. Its static bind and inflate overloads all end in the base-class helpers for
 * item_room_game_select. They use DataBindingUtil's default component unless a deprecated overload
 * is given one, and they cast the result to this type.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public abstract class ItemRoomGameSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemRoomGameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatTextView tvName) {
    // The base constructor records the component, root and observable field count, and only then
    // are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  public static ItemRoomGameSelectBinding bind(@NonNull View view) {
    // Uses the default component, so plain callers never have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomGameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches to an existing view tree instead of inflating; the cast assumes that tree came
    // from item_room_game_select.
    return (ItemRoomGameSelectBinding)bind(component, view, RoomUiResources.layout.item_room_game_select);
  }

  @Deprecated
  @NonNull
  public static ItemRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal, which decides whether the new view is
    // added to root.
    return (ItemRoomGameSelectBinding)inflateInternal(inflater, RoomUiResources.layout.item_room_game_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (ItemRoomGameSelectBinding)inflateInternal(inflater, RoomUiResources.layout.item_room_game_select, null, false, component);
  }
}

/*
 * Holds references to the five child views of a list_item_local_music row under a RelativeLayout
 * root. inflate builds the row from the layout, optionally adds it to the parent, and passes it to
 * bind. bind searches for each child by id in a fixed order and builds the binding only when all
 * five are present.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ListItemLocalMusicBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns, which none of the public fields refer to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addBtn;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final AppCompatImageView okBtn;

  private ListItemLocalMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addBtn, @NonNull TextView artistName, @NonNull TextView duration,
      @NonNull TextView musicName, @NonNull AppCompatImageView okBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.artistName = artistName;
    this.duration = duration;
    this.musicName = musicName;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the row itself. When attachToParent is
    // true the row is added separately, which requires a non-null parent.
    View root = inflater.inflate(RoomUiResources.layout.list_item_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocalMusicBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was missing.
    int id;
    // Lookups run add_btn, artist_name, duration, music_name, then ok_btn, and the first absent
    // one breaks here, so only that id is reported even if later ones are also missing.
    missingId: {
      id = RoomUiResources.id.add_btn;
      AppCompatImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = RoomUiResources.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = RoomUiResources.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = RoomUiResources.id.ok_btn;
      AppCompatImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type fails at this step.
      return new ListItemLocalMusicBinding((RelativeLayout) rootView, addBtn, artistName, duration,
          musicName, okBtn);
    }
    // For example, a missing ok_btn leaves id at ok_btn, and the message ends with its full
    // resource name such as package:id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

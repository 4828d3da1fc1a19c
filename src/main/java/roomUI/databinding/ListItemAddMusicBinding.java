/*
 * Holds direct references to the views of the list_item_add_music row, whose root is a
 * SwipeRevealLayout. inflate creates the row from the layout and passes it to bind. bind looks up
 * each required child by id and builds the binding, or throws naming the first id it could not
 * find. The root view also serves as the swipeLayout field, so rootView and swipeLayout refer to
 * the same object.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.RfDinBoldTextView;

import roomUI.RoomUiResources;

public final class ListItemAddMusicBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout deleteAction;

  @NonNull
  public final FrameLayout editAction;

  @NonNull
  public final RfDinBoldTextView musicIndex;

  @NonNull
  public final BMJannLtBoldTextView musicName;

  @NonNull
  public final ImageView playingTag;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ListItemAddMusicBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView artistName, @NonNull RelativeLayout container,
      @NonNull FrameLayout deleteAction, @NonNull FrameLayout editAction,
      @NonNull RfDinBoldTextView musicIndex, @NonNull BMJannLtBoldTextView musicName,
      @NonNull ImageView playingTag, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.container = container;
    this.deleteAction = deleteAction;
    this.editAction = editAction;
    this.musicIndex = musicIndex;
    this.musicName = musicName;
    this.playingTag = playingTag;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching is done separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(RoomUiResources.layout.list_item_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddMusicBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // every child was found.
    missingId: {
      id = RoomUiResources.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = RoomUiResources.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = RoomUiResources.id.delete_action;
      FrameLayout deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = RoomUiResources.id.edit_action;
      FrameLayout editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_index;
      RfDinBoldTextView musicIndex = ViewBindings.findChildViewById(rootView, id);
      if (musicIndex == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_name;
      BMJannLtBoldTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = RoomUiResources.id.playing_tag;
      ImageView playingTag = ViewBindings.findChildViewById(rootView, id);
      if (playingTag == null) {
        break missingId;
      }

      // The root itself serves as the swipe layout, so bind fails with a ClassCastException if
      // rootView is not a SwipeRevealLayout.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new ListItemAddMusicBinding((SwipeRevealLayout) rootView, artistName, container,
          deleteAction, editAction, musicIndex, musicName, playingTag, swipeLayout);
    }
    // getResourceName gives the full name of the missing id, for example package:id/delete_action
    // when the delete_action lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the room music item: a LinearLayout root with a circular cover image,
 * a circular progress view, a playing indicator, and author and title text. inflate makes the tree
 * unattached, optionally adds it to parent and hands it to bind. bind finds the five children by
 * id in order. It either builds the binding or throws a NullPointerException naming the first id
 * that was not found.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.dorlavo.star.room.view2.MyCircleProgress;

import roomUI.R;

public final class ItemRoomMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civRoomMusicCover;

  @NonNull
  public final MyCircleProgress cpRoomMusicProgress;

  @NonNull
  public final AppCompatImageView ivRoomMusicPlaying;

  @NonNull
  public final AppCompatTextView tvRoomMusicAuthor;

  @NonNull
  public final AppCompatTextView tvRoomMusicTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ItemRoomMusicBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civRoomMusicCover,
      @NonNull MyCircleProgress cpRoomMusicProgress,
      @NonNull AppCompatImageView ivRoomMusicPlaying,
      @NonNull AppCompatTextView tvRoomMusicAuthor,
      @NonNull AppCompatTextView tvRoomMusicTitle) {
    this.rootView = rootView;
    this.civRoomMusicCover = civRoomMusicCover;
    this.cpRoomMusicProgress = cpRoomMusicProgress;
    this.ivRoomMusicPlaying = ivRoomMusicPlaying;
    this.tvRoomMusicAuthor = tvRoomMusicAuthor;
    this.tvRoomMusicTitle = tvRoomMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce params for, so they
   * are dropped.
   */
  @NonNull
  public static ItemRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the item root as the view that bind
    // receives.
    View root = inflater.inflate(R.layout.item_room_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMusicBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. If only
    // tv_room_music_title is absent, the first four lookups succeed and id ends as
    // R.id.tv_room_music_title.
    missingId: {
      id = R.id.civ_room_music_cover;
      CircleImageView civRoomMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (civRoomMusicCover == null) {
        break missingId;
      }

      id = R.id.cp_room_music_progress;
      MyCircleProgress cpRoomMusicProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpRoomMusicProgress == null) {
        break missingId;
      }

      id = R.id.iv_room_music_playing;
      AppCompatImageView ivRoomMusicPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMusicPlaying == null) {
        break missingId;
      }

      id = R.id.tv_room_music_author;
      AppCompatTextView tvRoomMusicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMusicAuthor == null) {
        break missingId;
      }

      id = R.id.tv_room_music_title;
      AppCompatTextView tvRoomMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMusicTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemRoomMusicBinding((LinearLayout) rootView, civRoomMusicCover,
          cpRoomMusicProgress, ivRoomMusicPlaying, tvRoomMusicAuthor, tvRoomMusicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

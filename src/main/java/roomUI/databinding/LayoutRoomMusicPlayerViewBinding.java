/*
 * Gives typed access to the music player layout's views, either by inflating the layout or by
 * wrapping an existing root. Both inflate overloads end in bind, which fetches sixteen child views
 * by id in a fixed order. It throws on the first view that is absent, so a binding exists only
 * when every view is present. The root itself must be a FrameLayout. It is exposed twice, through
 * getRoot() and through flRoot, and both refer to the same object.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

/**
 * Every public field is filled by the private constructor, and only bind calls it, so no field of
 * a returned binding is null.
 */
public final class LayoutRoomMusicPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView currentTime;

  /**
   * Not a child view: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout musicBoxLayout;

  @NonNull
  public final FrameLayout musicFlagLayout;

  @NonNull
  public final ImageView musicListMore;

  /**
   * If the view with this id is of another class, the assignment in bind fails with a
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final BMJannLtBoldTextView musicName;

  @NonNull
  public final ImageView musicPlayForward;

  @NonNull
  public final ImageView musicPlayNext;

  @NonNull
  public final ImageView musicPlayPause;

  @NonNull
  public final SeekBar palyProgressSeek;

  @NonNull
  public final RelativeLayout progressRow;

  @NonNull
  public final LinearLayout songInfo;

  @NonNull
  public final ImageView tvMusciCycle;

  @NonNull
  public final SeekBar voiceSeek;

  private LayoutRoomMusicPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull TextView allTime,
      @NonNull ShapeableImageView avatar, @NonNull TextView currentTime,
      @NonNull FrameLayout flRoot, @NonNull LinearLayout ll,
      @NonNull RelativeLayout musicBoxLayout, @NonNull FrameLayout musicFlagLayout,
      @NonNull ImageView musicListMore, @NonNull BMJannLtBoldTextView musicName,
      @NonNull ImageView musicPlayForward, @NonNull ImageView musicPlayNext,
      @NonNull ImageView musicPlayPause, @NonNull SeekBar palyProgressSeek,
      @NonNull RelativeLayout progressRow, @NonNull LinearLayout songInfo,
      @NonNull ImageView tvMusciCycle, @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.avatar = avatar;
    this.currentTime = currentTime;
    this.flRoot = flRoot;
    this.ll = ll;
    this.musicBoxLayout = musicBoxLayout;
    this.musicFlagLayout = musicFlagLayout;
    this.musicListMore = musicListMore;
    this.musicName = musicName;
    this.musicPlayForward = musicPlayForward;
    this.musicPlayNext = musicPlayNext;
    this.musicPlayPause = musicPlayPause;
    this.palyProgressSeek = palyProgressSeek;
    this.progressRow = progressRow;
    this.songInfo = songInfo;
    this.tvMusciCycle = tvMusciCycle;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent only supplies
    // layout params, and the addView below does the attach. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(RoomUiResources.layout.layout_room_music_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomMusicPlayerViewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = RoomUiResources.id.all_time;
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = RoomUiResources.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      // No lookup is needed for flRoot. Because this cast runs before the remaining lookups, a
      // root of the wrong type fails with a ClassCastException before any later view is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = RoomUiResources.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_box_layout;
      RelativeLayout musicBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxLayout == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_flag_layout;
      FrameLayout musicFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicFlagLayout == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_list_more;
      ImageView musicListMore = ViewBindings.findChildViewById(rootView, id);
      if (musicListMore == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_name;
      BMJannLtBoldTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_forward;
      ImageView musicPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayForward == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_next;
      ImageView musicPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayNext == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_pause;
      ImageView musicPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayPause == null) {
        break missingId;
      }

      id = RoomUiResources.id.paly_progress_seek;
      SeekBar palyProgressSeek = ViewBindings.findChildViewById(rootView, id);
      if (palyProgressSeek == null) {
        break missingId;
      }

      id = RoomUiResources.id.progress_row;
      RelativeLayout progressRow = ViewBindings.findChildViewById(rootView, id);
      if (progressRow == null) {
        break missingId;
      }

      id = RoomUiResources.id.song_info;
      LinearLayout songInfo = ViewBindings.findChildViewById(rootView, id);
      if (songInfo == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_musci_cycle;
      ImageView tvMusciCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusciCycle == null) {
        break missingId;
      }

      id = RoomUiResources.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      // The root is cast a second time here, and this cast succeeds whenever the earlier flRoot
      // cast did.
      return new LayoutRoomMusicPlayerViewBinding((FrameLayout) rootView, allTime, avatar,
          currentTime, flRoot, ll, musicBoxLayout, musicFlagLayout, musicListMore, musicName,
          musicPlayForward, musicPlayNext, musicPlayPause, palyProgressSeek, progressRow,
          songInfo, tvMusciCycle, voiceSeek);
    }
    // id is reassigned just before each lookup, so it names the view whose lookup came back null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

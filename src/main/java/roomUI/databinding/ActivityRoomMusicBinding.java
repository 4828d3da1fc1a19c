/*
 * Wraps the view tree of the activity_room_music layout in one object whose final fields each hold
 * a required child view, so callers reach them without repeated lookups. Both inflate methods load
 * that layout and pass the result to bind. A caller that has already inflated the tree can call
 * bind directly. bind looks up every child by id in a fixed order and builds the binding only when
 * all of them are found; otherwise it throws. The binding keeps no state beyond these references,
 * and each field is the same object that lives in the tree.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.lannolio.lite.view.MarqueeGradientTextView;
import com.lannolio.lite.view.RfTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import roomUI.RoomUiResources;

public final class ActivityRoomMusicBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind receives it as a plain View and casts it
   * to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clRoomMusicMain;

  @NonNull
  public final AppCompatEditText etRoomMusic;

  @NonNull
  public final DefaultEmptyReloadView flRoomMusicEmpty;

  @NonNull
  public final LinearLayout llRoomMusicSearch;

  /**
   * The name is used as spelled; it matches the musci_cycle id that bind looks up.
   */
  @NonNull
  public final ImageView musciCycle;

  @NonNull
  public final ImageView musicAdjustVoice;

  @NonNull
  public final LinearLayout musicBoxLayout;

  @NonNull
  public final ImageView musicDelete;

  @NonNull
  public final ImageView musicMuteVoice;

  @NonNull
  public final ImageView musicPlayNext;

  @NonNull
  public final ImageView musicPlayPauseBtn;

  @NonNull
  public final TextView musicSize;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RfTitle roomMusicTitle;

  @NonNull
  public final RecyclerView rvRoomMusic;

  @NonNull
  public final MarqueeGradientTextView songName;

  @NonNull
  public final SmartRefreshLayout srlRoomMusic;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityRoomMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout clRoomMusicMain, @NonNull AppCompatEditText etRoomMusic,
      @NonNull DefaultEmptyReloadView flRoomMusicEmpty, @NonNull LinearLayout llRoomMusicSearch,
      @NonNull ImageView musciCycle, @NonNull ImageView musicAdjustVoice,
      @NonNull LinearLayout musicBoxLayout, @NonNull ImageView musicDelete,
      @NonNull ImageView musicMuteVoice, @NonNull ImageView musicPlayNext,
      @NonNull ImageView musicPlayPauseBtn, @NonNull TextView musicSize, @NonNull TextView nick,
      @NonNull RfTitle roomMusicTitle, @NonNull RecyclerView rvRoomMusic,
      @NonNull MarqueeGradientTextView songName, @NonNull SmartRefreshLayout srlRoomMusic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clRoomMusicMain = clRoomMusicMain;
    this.etRoomMusic = etRoomMusic;
    this.flRoomMusicEmpty = flRoomMusicEmpty;
    this.llRoomMusicSearch = llRoomMusicSearch;
    this.musciCycle = musciCycle;
    this.musicAdjustVoice = musicAdjustVoice;
    this.musicBoxLayout = musicBoxLayout;
    this.musicDelete = musicDelete;
    this.musicMuteVoice = musicMuteVoice;
    this.musicPlayNext = musicPlayNext;
    this.musicPlayPauseBtn = musicPlayPauseBtn;
    this.musicSize = musicSize;
    this.nick = nick;
    this.roomMusicTitle = roomMusicTitle;
    this.rvRoomMusic = rvRoomMusic;
    this.songName = songName;
    this.srlRoomMusic = srlRoomMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must put getRoot() on screen itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed so the root's layout attributes become layout params for that parent.
    // Attaching stays false because inflating with attachToRoot true would return the parent, and
    // bind would then run on the wrong view.
    View root = inflater.inflate(RoomUiResources.layout.activity_room_music, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after the view is added, so if a required view is missing the exception is thrown with
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMusicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // For example, if avatar and et_room_music are found but fl_room_music_empty is not, three ids
    // are assigned and the break leaves id equal to fl_room_music_empty.
    missingId: {
      id = RoomUiResources.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast here is where a root of any other type fails, before the remaining lookups run.
      ConstraintLayout clRoomMusicMain = (ConstraintLayout) rootView;

      id = RoomUiResources.id.et_room_music;
      AppCompatEditText etRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (etRoomMusic == null) {
        break missingId;
      }

      id = RoomUiResources.id.fl_room_music_empty;
      DefaultEmptyReloadView flRoomMusicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flRoomMusicEmpty == null) {
        break missingId;
      }

      id = RoomUiResources.id.ll_room_music_search;
      LinearLayout llRoomMusicSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRoomMusicSearch == null) {
        break missingId;
      }

      id = RoomUiResources.id.musci_cycle;
      ImageView musciCycle = ViewBindings.findChildViewById(rootView, id);
      if (musciCycle == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_adjust_voice;
      ImageView musicAdjustVoice = ViewBindings.findChildViewById(rootView, id);
      if (musicAdjustVoice == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_box_layout;
      LinearLayout musicBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxLayout == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_delete;
      ImageView musicDelete = ViewBindings.findChildViewById(rootView, id);
      if (musicDelete == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_mute_voice;
      ImageView musicMuteVoice = ViewBindings.findChildViewById(rootView, id);
      if (musicMuteVoice == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_next;
      ImageView musicPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayNext == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_pause_btn;
      ImageView musicPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayPauseBtn == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_size;
      TextView musicSize = ViewBindings.findChildViewById(rootView, id);
      if (musicSize == null) {
        break missingId;
      }

      id = RoomUiResources.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = RoomUiResources.id.room_music_title;
      RfTitle roomMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomMusicTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.rv_room_music;
      RecyclerView rvRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomMusic == null) {
        break missingId;
      }

      id = RoomUiResources.id.song_name;
      MarqueeGradientTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = RoomUiResources.id.srl_room_music;
      SmartRefreshLayout srlRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (srlRoomMusic == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; rootView is cast again for the
      // private root field.
      return new ActivityRoomMusicBinding((ConstraintLayout) rootView, avatar, clRoomMusicMain,
          etRoomMusic, flRoomMusicEmpty, llRoomMusicSearch, musciCycle, musicAdjustVoice,
          musicBoxLayout, musicDelete, musicMuteVoice, musicPlayNext, musicPlayPauseBtn, musicSize,
          nick, roomMusicTitle, rvRoomMusic, songName, srlRoomMusic);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a failed binding as an unchecked NullPointerException that names the first missing
    // view, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

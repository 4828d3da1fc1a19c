/*
 * Binds a layout whose root view is itself the music player view, so no child lookup is needed.
 * bind casts the given root once and stores it in both the private root field and the public
 * musicPlayerView field, making getRoot and musicPlayerView the same object.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlavo.star.room.audio.widget.MusicPlayerRoomView;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public final class AvroomMusicPlayerLayoutNewBinding implements ViewBinding {
  @NonNull
  private final MusicPlayerRoomView rootView;

  @NonNull
  public final MusicPlayerRoomView musicPlayerView;

  private AvroomMusicPlayerLayoutNewBinding(@NonNull MusicPlayerRoomView rootView,
      @NonNull MusicPlayerRoomView musicPlayerView) {
    this.rootView = rootView;
    this.musicPlayerView = musicPlayerView;
  }

  @Override
  @NonNull
  public MusicPlayerRoomView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvroomMusicPlayerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvroomMusicPlayerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(RoomUiResources.layout.avroom_music_player_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvroomMusicPlayerLayoutNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    MusicPlayerRoomView musicPlayerView = (MusicPlayerRoomView) rootView;

    return new AvroomMusicPlayerLayoutNewBinding((MusicPlayerRoomView) rootView, musicPlayerView);
  }
}

/*
 * Finds the voice dialog's close icon, two number labels, and two seek bars by id under a
 * RelativeLayout root. The views are found without data binding. inflate builds the view tree and
 * hands it to bind. bind looks up each child in turn and builds the immutable holder only when
 * every lookup succeeds. The first missing view stops the lookups, and its resource name goes into
 * a NullPointerException.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.R;

public final class DialogVoiceSeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicMoreClose;

  @NonNull
  public final TextView musicVoiceNumber;

  @NonNull
  public final SeekBar musicVoiceSeek;

  @NonNull
  public final TextView voiceNumber;

  @NonNull
  public final SeekBar voiceSeek;

  private DialogVoiceSeekBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMusicMoreClose, @NonNull TextView musicVoiceNumber,
      @NonNull SeekBar musicVoiceSeek, @NonNull TextView voiceNumber,
      @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.ivMusicMoreClose = ivMusicMoreClose;
    this.musicVoiceNumber = musicVoiceNumber;
    this.musicVoiceSeek = musicVoiceSeek;
    this.voiceNumber = voiceNumber;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false and attached by hand below. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_voice_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and leaves id at the failing view's id. Only a
    // full run reaches the return inside.
    missingId: {
      id = R.id.iv_music_more_close;
      ImageView ivMusicMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMoreClose == null) {
        break missingId;
      }

      id = R.id.music_voice_number;
      TextView musicVoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceNumber == null) {
        break missingId;
      }

      id = R.id.music_voice_seek;
      SeekBar musicVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceSeek == null) {
        break missingId;
      }

      id = R.id.voice_number;
      TextView voiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voiceNumber == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogVoiceSeekBinding((RelativeLayout) rootView, ivMusicMoreClose,
          musicVoiceNumber, musicVoiceSeek, voiceNumber, voiceSeek);
    }
    // For example, if voice_seek alone is missing, id still holds R.id.voice_seek, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

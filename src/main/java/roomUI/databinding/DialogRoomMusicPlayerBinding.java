/*
 * Declares the view fields for the music player dialog layout and the static entry points that
 * create a binding for it. inflate inflates the dialog_room_music_player resource through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. The concrete subclass supplies the views, and each field holds one view from
 * the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.MarqueeGradientTextView;

import roomUI.R;

public abstract class DialogRoomMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView currentTime;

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

  @NonNull
  public final MarqueeGradientTextView musicName;

  @NonNull
  public final ImageView musicPlayForward;

  @NonNull
  public final ImageView musicPlayNext;

  @NonNull
  public final ImageView musicPlayPause;

  @NonNull
  public final SeekBar palyProgressSeek;

  @NonNull
  public final ImageView tvMusciCycle;

  @NonNull
  public final SeekBar voiceSeek;

  /**
   * Takes every view reference in a fixed order and stores it in its final field. The subclass
   * must pass its casts in exactly this order: two FrameLayouts, two SeekBars and several
   * ImageViews share types, so a swap would still compile.
   */
  public DialogRoomMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime, ImageView avatar, TextView currentTime, FrameLayout flRoot,
      LinearLayout ll, RelativeLayout musicBoxLayout, FrameLayout musicFlagLayout,
      ImageView musicListMore, MarqueeGradientTextView musicName, ImageView musicPlayForward,
      ImageView musicPlayNext, ImageView musicPlayPause, SeekBar palyProgressSeek,
      ImageView tvMusciCycle, SeekBar voiceSeek) {
    // The local field count tells the base class how many observable objects it must track for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvMusciCycle = tvMusciCycle;
    this.voiceSeek = voiceSeek;
  }

  @NonNull
  public static DialogRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any container,
    // and its layout parameters are not resolved against a parent, so the caller must place it.
    return ViewDataBinding.<DialogRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.dialog_room_music_player, null, false, component);
  }

  @NonNull
  public static DialogRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.dialog_room_music_player, root, attachToRoot, component);
  }

  public static DialogRoomMusicPlayerBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_room_music_player inflation, since the binding is
    // looked up by that layout id and cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomMusicPlayerBinding)bind(component, view, R.layout.dialog_room_music_player);
  }
}

/*
 * Looks up the views of the music screen layout once and keeps them in final fields, so callers
 * reach each view without another id search. inflate builds the view tree from the activity_music
 * layout and hands its root to bind. bind finds twenty required views under that root in a fixed
 * order and passes them, with the root cast to FrameLayout, to the private constructor. The first
 * id that is not found stops the search and is reported by resource name in a
 * NullPointerException, so an instance exists only when every view is present.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.commom.view.MarqueeTextView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Kept apart from the looked-up child fields and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout llBalck;

  @NonNull
  public final LinearLayout llScv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatImageView musciCycle;

  @NonNull
  public final LinearLayout musicBoxLayout;

  @NonNull
  public final AppCompatImageView musicMuteVoice;

  @NonNull
  public final AppCompatImageView musicPlayForward;

  @NonNull
  public final AppCompatImageView musicPlayNext;

  @NonNull
  public final AppCompatImageView musicPlayPauseBtn;

  @NonNull
  public final TextView musicSize;

  @NonNull
  public final TextView nick;

  @NonNull
  public final MarqueeTextView songName;

  @NonNull
  public final FrameLayout tabLocal;

  @NonNull
  public final View tabLocalIndicator;

  @NonNull
  public final BMJannLtBoldTextView tabLocalText;

  @NonNull
  public final FrameLayout tabOnline;

  @NonNull
  public final View tabOnlineIndicator;

  @NonNull
  public final BMJannLtBoldTextView tabOnlineText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance, and every value it receives has
   * already passed a null check.
   */
  private ActivityMusicBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView avatar,
      @NonNull LinearLayout llBalck, @NonNull LinearLayout llScv, @NonNull LinearLayout main,
      @NonNull AppCompatImageView musciCycle, @NonNull LinearLayout musicBoxLayout,
      @NonNull AppCompatImageView musicMuteVoice, @NonNull AppCompatImageView musicPlayForward,
      @NonNull AppCompatImageView musicPlayNext, @NonNull AppCompatImageView musicPlayPauseBtn,
      @NonNull TextView musicSize, @NonNull TextView nick, @NonNull MarqueeTextView songName,
      @NonNull FrameLayout tabLocal, @NonNull View tabLocalIndicator,
      @NonNull BMJannLtBoldTextView tabLocalText, @NonNull FrameLayout tabOnline,
      @NonNull View tabOnlineIndicator, @NonNull BMJannLtBoldTextView tabOnlineText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.llBalck = llBalck;
    this.llScv = llScv;
    this.main = main;
    this.musciCycle = musciCycle;
    this.musicBoxLayout = musicBoxLayout;
    this.musicMuteVoice = musicMuteVoice;
    this.musicPlayForward = musicPlayForward;
    this.musicPlayNext = musicPlayNext;
    this.musicPlayPauseBtn = musicPlayPauseBtn;
    this.musicSize = musicSize;
    this.nick = nick;
    this.songName = songName;
    this.tabLocal = tabLocal;
    this.tabLocalIndicator = tabLocalIndicator;
    this.tabLocalText = tabLocalText;
    this.tabOnline = tabOnline;
    this.tabOnlineIndicator = tabOnlineIndicator;
    this.tabOnlineText = tabOnlineText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so layout_
    // attributes on the layout's top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than the parent,
    // which bind needs; passing attachToParent true with a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(RoomUiResources.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was being
    // searched, so the code after the block knows which view is missing.
    missingId: {
      id = RoomUiResources.id.avatar;
      // findChildViewById searches under rootView, and its result type is inferred from the
      // variable, so a view of another class fails here with ClassCastException rather than
      // producing null.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.ll_balck;
      LinearLayout llBalck = ViewBindings.findChildViewById(rootView, id);
      if (llBalck == null) {
        break missingId;
      }

      id = RoomUiResources.id.ll_scv;
      LinearLayout llScv = ViewBindings.findChildViewById(rootView, id);
      if (llScv == null) {
        break missingId;
      }

      // The search order decides which id is reported: if both avatar and main are absent, avatar
      // is named because it is checked first.
      id = RoomUiResources.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = RoomUiResources.id.musci_cycle;
      AppCompatImageView musciCycle = ViewBindings.findChildViewById(rootView, id);
      if (musciCycle == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_box_layout;
      LinearLayout musicBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxLayout == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_mute_voice;
      AppCompatImageView musicMuteVoice = ViewBindings.findChildViewById(rootView, id);
      if (musicMuteVoice == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_forward;
      AppCompatImageView musicPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayForward == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_next;
      AppCompatImageView musicPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayNext == null) {
        break missingId;
      }

      id = RoomUiResources.id.music_play_pause_btn;
      AppCompatImageView musicPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = RoomUiResources.id.song_name;
      MarqueeTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = RoomUiResources.id.tab_local;
      FrameLayout tabLocal = ViewBindings.findChildViewById(rootView, id);
      if (tabLocal == null) {
        break missingId;
      }

      id = RoomUiResources.id.tab_local_indicator;
      View tabLocalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLocalIndicator == null) {
        break missingId;
      }

      id = RoomUiResources.id.tab_local_text;
      BMJannLtBoldTextView tabLocalText = ViewBindings.findChildViewById(rootView, id);
      if (tabLocalText == null) {
        break missingId;
      }

      id = RoomUiResources.id.tab_online;
      FrameLayout tabOnline = ViewBindings.findChildViewById(rootView, id);
      if (tabOnline == null) {
        break missingId;
      }

      id = RoomUiResources.id.tab_online_indicator;
      View tabOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabOnlineIndicator == null) {
        break missingId;
      }

      id = RoomUiResources.id.tab_online_text;
      BMJannLtBoldTextView tabOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (tabOnlineText == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty views were found.
      id = RoomUiResources.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityMusicBinding((FrameLayout) rootView, avatar, llBalck, llScv, main,
          musciCycle, musicBoxLayout, musicMuteVoice, musicPlayForward, musicPlayNext,
          musicPlayPauseBtn, musicSize, nick, songName, tabLocal, tabLocalIndicator, tabLocalText,
          tabOnline, tabOnlineIndicator, tabOnlineText, viewPager);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

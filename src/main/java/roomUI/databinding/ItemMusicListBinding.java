/*
 * Holds typed references to the views of item_music_list, a LinearLayout row with seven looked-up
 * children, one of them a MyCircleProgress. bind takes the root first, then resolves each child in
 * order, and either builds the binding or throws for the first absent id. inflate builds the tree
 * from the layout and then calls bind, so both entry points end in the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.RfDinBoldTextView;
import com.dorlavo.star.room.view2.MyCircleProgress;

import roomUI.R;

public final class ItemMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RfDinBoldTextView musicIndex;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView playingState;

  @NonNull
  public final ImageView playingTag;

  @NonNull
  public final MyCircleProgress progressbarr;

  @NonNull
  public final TextView size;

  @NonNull
  public final BMJannLtBoldTextView title;

  private ItemMusicListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RfDinBoldTextView musicIndex, @NonNull TextView nickname,
      @NonNull ImageView playingState, @NonNull ImageView playingTag,
      @NonNull MyCircleProgress progressbarr, @NonNull TextView size,
      @NonNull BMJannLtBoldTextView title) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.musicIndex = musicIndex;
    this.nickname = nickname;
    this.playingState = playingState;
    this.playingTag = playingTag;
    this.progressbarr = progressbarr;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the next step; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicListBinding bind(@NonNull View rootView) {
    int id;
    // If the nickname lookup returns null, id still holds R.id.nickname, so the break jumps to the
    // message with that name and skips the later lookups.
    missingId: {
      // This step comes before any id is assigned and is a cast, not a search. A root that is not
      // a LinearLayout throws ClassCastException, so this case never reaches the missing-id
      // message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.music_index;
      // findChildViewById is generic, so if a view with this id has another class, the assignment
      // throws ClassCastException rather than returning null.
      RfDinBoldTextView musicIndex = ViewBindings.findChildViewById(rootView, id);
      if (musicIndex == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.playing_state;
      ImageView playingState = ViewBindings.findChildViewById(rootView, id);
      if (playingState == null) {
        break missingId;
      }

      id = R.id.playing_tag;
      ImageView playingTag = ViewBindings.findChildViewById(rootView, id);
      if (playingTag == null) {
        break missingId;
      }

      id = R.id.progressbarr;
      // The field keeps the id's spelling, progressbarr, as it stands.
      MyCircleProgress progressbarr = ViewBindings.findChildViewById(rootView, id);
      if (progressbarr == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      BMJannLtBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null, which is what lets the constructor's
      // parameters be marked NonNull.
      return new ItemMusicListBinding((LinearLayout) rootView, llContent, musicIndex, nickname,
          playingState, playingTag, progressbarr, size, title);
    }
    // Builds the message from the id left by the failed step, so it names the resource rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

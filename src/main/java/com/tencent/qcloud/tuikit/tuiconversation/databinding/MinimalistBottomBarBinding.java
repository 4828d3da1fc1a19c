/*
 * Binds the minimalist bottom bar layout, a RelativeLayout with four required TextView children:
 * deleteChat, divideLine, markRead and notDisplay. Either inflate overload builds the bar and
 * passes it to bind, which looks the children up in that order. The binding is built only once all
 * four are found; any absent child ends the lookups and raises a NullPointerException naming it.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class MinimalistBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteChat;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final TextView markRead;

  @NonNull
  public final TextView notDisplay;

  private MinimalistBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteChat, @NonNull TextView divideLine, @NonNull TextView markRead,
      @NonNull TextView notDisplay) {
    this.rootView = rootView;
    this.deleteChat = deleteChat;
    this.divideLine = divideLine;
    this.markRead = markRead;
    this.notDisplay = notDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so inflate always returns the bar's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.minimalist_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistBottomBarBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // With all four children present, the block returns. If delete_chat and divide_line are found
    // but mark_read is not, id holds R.id.mark_read at the break, not_display is never looked up,
    // and the message ends with id/mark_read.
    missingId: {
      id = R.id.delete_chat;
      TextView deleteChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteChat == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // divideLine is typed as TextView, so a plain View under this id fails with
      // ClassCastException rather than being reported as missing.
      TextView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.mark_read;
      TextView markRead = ViewBindings.findChildViewById(rootView, id);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.not_display;
      TextView notDisplay = ViewBindings.findChildViewById(rootView, id);
      if (notDisplay == null) {
        break missingId;
      }

      return new MinimalistBottomBarBinding((RelativeLayout) rootView, deleteChat, divideLine,
          markRead, notDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pinned item row layout. inflate builds the view tree and hands it to bind, which finds
 * the clear button, the abstract text and the sender name text by id, then stores them together
 * with the LinearLayout root. If any of the three is absent, bind throws with that id's name
 * instead of returning a partly filled binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupPinnedItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView messageAbstract;

  @NonNull
  public final TextView messageSenderName;

  /**
   * Private, so instances come only from bind. The two TextView parameters share a type, so
   * swapping them would compile but bind the wrong views.
   */
  private ChatGroupPinnedItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull TextView messageAbstract,
      @NonNull TextView messageSenderName) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.messageAbstract = messageAbstract;
    this.messageSenderName = messageSenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the row detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupPinnedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.chat_group_pinned_item_view_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedItemViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that was
    // missing.
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.message_abstract;
      TextView messageAbstract = ViewBindings.findChildViewById(rootView, id);
      if (messageAbstract == null) {
        break missingId;
      }

      id = R.id.message_sender_name;
      TextView messageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (messageSenderName == null) {
        break missingId;
      }

      // All three children were found. rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ChatGroupPinnedItemViewLayoutBinding((LinearLayout) rootView, clearButton,
          messageAbstract, messageSenderName);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three TextViews of the chat_forward_msg_content_line_layout resource
 * under a LinearLayout root: the sender name, a split text and the content. Callers create it with
 * inflate, or pass an already inflated root to bind. Either way, bind performs the id lookups and
 * null checks before anything is built.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatForwardMsgContentLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView senderNameTv;

  @NonNull
  public final TextView splitTv;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ChatForwardMsgContentLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView senderNameTv, @NonNull TextView splitTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.senderNameTv = senderNameTv;
    this.splitTv = splitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root. Calling
    // with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_forward_msg_content_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if
    // content_tv and sender_name_tv are found but split_tv is missing, id equals R.id.split_tv
    // when the exception is built.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTv == null) {
        break missingId;
      }

      id = R.id.split_tv;
      TextView splitTv = ViewBindings.findChildViewById(rootView, id);
      if (splitTv == null) {
        break missingId;
      }

      return new ChatForwardMsgContentLineLayoutBinding((LinearLayout) rootView, contentTv,
          senderNameTv, splitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

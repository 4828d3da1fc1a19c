/*
 * Binds the empty-conversation layout, a LinearLayout whose one required child is the
 * conversationNullText text view. inflate builds the view without attaching it and defers to bind.
 * bind finds the child by id and either returns the binding or throws, naming the missing id.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationNullLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationNullText;

  private ConversationNullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationNullText) {
    this.rootView = rootView;
    this.conversationNullText = conversationNullText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_null_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationNullLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // The search looks among rootView's descendants, so a root whose own id matches but that has
      // no such child still counts as missing.
      id = R.id.conversation_null_text;
      TextView conversationNullText = ViewBindings.findChildViewById(rootView, id);
      if (conversationNullText == null) {
        break missingId;
      }

      return new ConversationNullLayoutBinding((LinearLayout) rootView, conversationNullText);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message. If the id is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the conversation_forward_select_adapter layout, whose RelativeLayout root holds one
 * TextView under the id forward_title. inflate builds the view tree and passes it to bind. bind
 * checks for that child before calling the private constructor, so forwardTitle is never null in a
 * built instance.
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

public final class ConversationForwardSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forwardTitle;

  private ConversationForwardSelectAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forwardTitle) {
    this.rootView = rootView;
    this.forwardTitle = forwardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; adding to the
    // parent happens on the next lines. That happens before bind, so a bind failure leaves the
    // view already added to parent.
    View root = inflater.inflate(R.layout.conversation_forward_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.forward_title;
      TextView forwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the views below rootView, not rootView itself; the root is
      // cast here and must be a RelativeLayout.
      return new ConversationForwardSelectAdapterBinding((RelativeLayout) rootView, forwardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

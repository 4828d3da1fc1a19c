/*
 * Wraps an inflated forward-message layout, whose root is a LinearLayout, so callers reach its
 * title TextView and three nested content-line bindings through typed fields instead of repeated
 * ID lookups. Both inflate overloads funnel into bind, which resolves each required child by ID
 * and either returns a complete binding or throws, so no instance ever holds a missing view.
 * getRoot hands back that same root.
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

public final class ForwardMsgHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatForwardMsgContentLineLayoutBinding firstLine;

  /**
   * Refers to the same object as rootView, since bind reuses the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout forwardMsgLayout;

  @NonNull
  public final TextView msgForwardTitle;

  @NonNull
  public final ChatForwardMsgContentLineLayoutBinding secondLine;

  @NonNull
  public final ChatForwardMsgContentLineLayoutBinding thirdLine;

  private ForwardMsgHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ChatForwardMsgContentLineLayoutBinding firstLine,
      @NonNull LinearLayout forwardMsgLayout, @NonNull TextView msgForwardTitle,
      @NonNull ChatForwardMsgContentLineLayoutBinding secondLine,
      @NonNull ChatForwardMsgContentLineLayoutBinding thirdLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.forwardMsgLayout = forwardMsgLayout;
    this.msgForwardTitle = msgForwardTitle;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout parameters for the root;
    // attaching happens explicitly below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.forward_msg_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardMsgHolderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }
      // Each content line is a layout of its own, so its raw view is wrapped by that binding's
      // bind, which checks that line's own children in turn and can throw before the title is even
      // looked up.
      ChatForwardMsgContentLineLayoutBinding binding_firstLine = ChatForwardMsgContentLineLayoutBinding.bind(firstLine);

      // No lookup here: the root view itself serves as this field, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout forwardMsgLayout = (LinearLayout) rootView;

      id = R.id.msg_forward_title;
      TextView msgForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardTitle == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }
      ChatForwardMsgContentLineLayoutBinding binding_secondLine = ChatForwardMsgContentLineLayoutBinding.bind(secondLine);

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }
      ChatForwardMsgContentLineLayoutBinding binding_thirdLine = ChatForwardMsgContentLineLayoutBinding.bind(thirdLine);

      return new ForwardMsgHolderBinding((LinearLayout) rootView, binding_firstLine,
          forwardMsgLayout, msgForwardTitle, binding_secondLine, binding_thirdLine);
    }
    // Reached only by a break, so id holds the first ID not found, in first_line,
    // msg_forward_title, second_line, third_line order; if both the title and the third line are
    // missing, the message names msg_forward_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the conversation layout, a LinearLayout root holding a ConversationListLayout and a
 * FrameLayout search area. Both inflate overloads end in bind. bind resolves the list first, then
 * the search container, and throws naming whichever id is missing first.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.ConversationListLayout;

public final class MinimalistuiConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final FrameLayout searchLayout;

  private MinimalistuiConversationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationListLayout conversationList, @NonNull FrameLayout searchLayout) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistuiConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistuiConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the explicit
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.minimalistui_conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistuiConversationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters for the error. With neither view present, the message names conversation_list,
    // because the block exits before search_layout is looked up.
    missingId: {
      id = R.id.conversation_list;
      // The assignment casts the found view, so a view with this id but of another type fails with
      // ClassCastException.
      ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Both lookups succeeded here, so both public fields are non-null. The root must also be a
      // LinearLayout for the cast to pass.
      return new MinimalistuiConversationLayoutBinding((LinearLayout) rootView, conversationList,
          searchLayout);
    }
    // id still holds the value from the failed step and is converted to a resource name such as
    // package:id/search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

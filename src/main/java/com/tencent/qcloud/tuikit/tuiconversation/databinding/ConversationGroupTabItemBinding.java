/*
 * Binds the conversation_group_tab_item layout, a LinearLayout root with two TextViews, tabTitle
 * and tabUnread. bind looks them up in that order and stops at the first one missing, so when both
 * are absent the error names tab_title only. A binding is constructed only when both views are
 * found.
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

public final class ConversationGroupTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  /**
   * Set from the tab_unread lookup, which bind runs only after tab_title was found.
   */
  @NonNull
  public final TextView tabUnread;

  private ConversationGroupTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabTitle, @NonNull TextView tabUnread) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.tabUnread = tabUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false whatever the caller asks, then attached with
    // addView, which places it after the parent's existing children.
    View root = inflater.inflate(R.layout.conversation_group_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationGroupTabItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_unread;
      TextView tabUnread = ViewBindings.findChildViewById(rootView, id);
      if (tabUnread == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type is reported only after both id
      // checks pass.
      return new ConversationGroupTabItemBinding((LinearLayout) rootView, tabTitle, tabUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

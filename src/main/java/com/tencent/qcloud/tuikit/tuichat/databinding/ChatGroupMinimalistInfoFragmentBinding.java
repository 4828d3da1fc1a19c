/*
 * Wraps the chat_group_minimalist_info_fragment resource, a LinearLayout root holding one
 * GroupInfoLayout, so callers reach that widget through groupInfoLayout. inflate builds the view
 * tree and bind validates it. bind also works on a view inflated elsewhere, as long as it contains
 * the group_info_layout id below its root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class ChatGroupMinimalistInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupInfoLayout groupInfoLayout;

  private ChatGroupMinimalistInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GroupInfoLayout groupInfoLayout) {
    this.rootView = rootView;
    this.groupInfoLayout = groupInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMinimalistInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMinimalistInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when parent is given, because attaching is done
    // separately below and only on request.
    View root = inflater.inflate(R.layout.chat_group_minimalist_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMinimalistInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_info_layout;
      // A null result means the id is absent below the root. Control then jumps to the exception,
      // which names group_info_layout.
      GroupInfoLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a LinearLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ChatGroupMinimalistInfoFragmentBinding((LinearLayout) rootView, groupInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

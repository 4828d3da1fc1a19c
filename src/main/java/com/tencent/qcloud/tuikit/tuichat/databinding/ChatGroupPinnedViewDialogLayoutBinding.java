/*
 * Binds the pinned list dialog layout, holding its LinearLayout root, a content LinearLayout and a
 * RecyclerView. inflate builds the tree and passes it to bind, which looks up both children by id
 * and throws with the missing id's name if either is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupPinnedViewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final RecyclerView pinnedList;

  /**
   * Private, so bind is the only path to an instance. The root and dialogContent parameters are
   * both LinearLayout, so their order matters.
   */
  private ChatGroupPinnedViewDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull RecyclerView pinnedList) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.pinnedList = pinnedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that parent supplies only layout params, and the new root is what
    // gets bound.
    View root = inflater.inflate(R.layout.chat_group_pinned_view_dialog_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in alphabetical id order, so dialog_content is reported first when both children
    // are missing.
    missingId: {
      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // bind attaches no adapter to this list, so it stays empty until one is set elsewhere.
      id = R.id.pinned_list;
      RecyclerView pinnedList = ViewBindings.findChildViewById(rootView, id);
      if (pinnedList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ChatGroupPinnedViewDialogLayoutBinding((LinearLayout) rootView, dialogContent,
          pinnedList);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

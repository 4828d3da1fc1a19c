/*
 * Holds typed references to the views of the chat_face_page_item_layout resource: a RelativeLayout
 * root with a CardView, an ImageView, two RecyclerViews, a NestedScrollView and three TextViews.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind. Both paths end in bind, which looks up each child by id and hands the results to the
 * private constructor. Once built, the object only exposes these same view instances and keeps no
 * other state.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFacePageItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose top element is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView controlButtonArea;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RecyclerView faceGroupList;

  @NonNull
  public final TextView faceGroupName;

  @NonNull
  public final RecyclerView faceRecentUseList;

  @NonNull
  public final NestedScrollView faceScrollView;

  @NonNull
  public final TextView recentUseText;

  @NonNull
  public final TextView sendButton;

  private ChatFacePageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView controlButtonArea, @NonNull ImageView deleteButton,
      @NonNull RecyclerView faceGroupList, @NonNull TextView faceGroupName,
      @NonNull RecyclerView faceRecentUseList, @NonNull NestedScrollView faceScrollView,
      @NonNull TextView recentUseText, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.controlButtonArea = controlButtonArea;
    this.deleteButton = deleteButton;
    this.faceGroupList = faceGroupList;
    this.faceGroupName = faceGroupName;
    this.faceRecentUseList = faceRecentUseList;
    this.faceScrollView = faceScrollView;
    this.recentUseText = recentUseText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFacePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFacePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent. parent
    // still supplies matching LayoutParams, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.chat_face_page_item_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFacePageItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup jumps past the return to the exception below. The lookups run in this order,
    // so the earliest missing view is the one reported.
    missingId: {
      id = R.id.control_button_area;
      CardView controlButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonArea == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.face_group_list;
      RecyclerView faceGroupList = ViewBindings.findChildViewById(rootView, id);
      if (faceGroupList == null) {
        break missingId;
      }

      id = R.id.face_group_name;
      TextView faceGroupName = ViewBindings.findChildViewById(rootView, id);
      if (faceGroupName == null) {
        break missingId;
      }

      id = R.id.face_recent_use_list;
      RecyclerView faceRecentUseList = ViewBindings.findChildViewById(rootView, id);
      if (faceRecentUseList == null) {
        break missingId;
      }

      id = R.id.face_scroll_view;
      NestedScrollView faceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (faceScrollView == null) {
        break missingId;
      }

      id = R.id.recent_use_text;
      TextView recentUseText = ViewBindings.findChildViewById(rootView, id);
      if (recentUseText == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new ChatFacePageItemLayoutBinding((RelativeLayout) rootView, controlButtonArea,
          deleteButton, faceGroupList, faceGroupName, faceRecentUseList, faceScrollView,
          recentUseText, sendButton);
    }
    // getResourceName gives the full qualified name. For example, a missing send_button yields a
    // message ending in id/send_button after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the minimalist variant of the chat layout. Each field is a typed reference to one child
 * view, set once and never reassigned. Either inflate overload creates the tree from its layout
 * resource and hands the root to bind. bind walks the required ids in a fixed order and stops at
 * the first absent one with a NullPointerException naming it. Otherwise it passes the root and all
 * children to the private constructor, and callers then reach views through the fields and the
 * root through getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;

public final class TuichatChatMinimalistLayoutBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. bind casts the root to RelativeLayout, so any other root element
   * type fails with a ClassCastException, and only after all child lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView chatBackgroundView;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final FrameLayout chatTopExtensionLayout;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CardView forwardArea;

  @NonNull
  public final TextView forwardCancelBtn;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final TextView forwardSelectText;

  @NonNull
  public final GroupPinnedView groupPinnedMessageView;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final CardView jumpViewLayout;

  @NonNull
  public final TextView recordingTips;

  /**
   * Declared as plain View, so bind accepts any widget with the view_line id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Unlike viewLine, this id must sit on a RelativeLayout or a subclass, or the typed assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * Only bind calls this, after checking each argument for null, so every field of an instance is
   * non-null from the start.
   */
  private TuichatChatMinimalistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView chatBackgroundView,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull FrameLayout chatTopExtensionLayout, @NonNull FrameLayout customLayout,
      @NonNull ImageView deleteImage, @NonNull CardView forwardArea,
      @NonNull TextView forwardCancelBtn, @NonNull ImageView forwardImage,
      @NonNull TextView forwardSelectText, @NonNull GroupPinnedView groupPinnedMessageView,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull CardView jumpViewLayout, @NonNull TextView recordingTips, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatBackgroundView = chatBackgroundView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTopExtensionLayout = chatTopExtensionLayout;
    this.customLayout = customLayout;
    this.deleteImage = deleteImage;
    this.forwardArea = forwardArea;
    this.forwardCancelBtn = forwardCancelBtn;
    this.forwardImage = forwardImage;
    this.forwardSelectText = forwardSelectText;
    this.groupPinnedMessageView = groupPinnedMessageView;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.jumpViewLayout = jumpViewLayout;
    this.recordingTips = recordingTips;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * Hands back the exact root given to bind; if inflate attached it, this view already belongs to
   * the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout parameters until it is added
   * to a parent.
   */
  @NonNull
  public static TuichatChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only shapes the root's
    // layout parameters. With true, the inflater would return the parent instead of the layout
    // root.
    View root = inflater.inflate(R.layout.tuichat_chat_minimalist_layout, parent, false);
    // A true flag with a null parent is not allowed: addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants hold the required ids, whether or not it came from
   * inflate. A found view whose class does not match its local variable's type fails with a
   * ClassCastException, not with the missing-id message.
   */
  @NonNull
  public static TuichatChatMinimalistLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each break leaves id holding the value assigned just before the failed lookup. Example: if
    // arrow_icon through delete_image are all found but forward_area is absent, control jumps past
    // the return with id equal to R.id.forward_area, and the exception names that entry. When
    // nothing is missing, the return inside the block exits before the error path.
    missingId: {
      id = R.id.arrow_icon;
      // A null from findChildViewById means no view with this id exists beneath rootView.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_background_view;
      ImageView chatBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (chatBackgroundView == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_top_extension_layout;
      FrameLayout chatTopExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTopExtensionLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.forward_area;
      CardView forwardArea = ViewBindings.findChildViewById(rootView, id);
      if (forwardArea == null) {
        break missingId;
      }

      id = R.id.forward_cancel_btn;
      TextView forwardCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardCancelBtn == null) {
        break missingId;
      }

      id = R.id.forward_image;
      ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.forward_select_text;
      TextView forwardSelectText = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectText == null) {
        break missingId;
      }

      id = R.id.group_pinned_message_view;
      GroupPinnedView groupPinnedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (groupPinnedMessageView == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.jump_view_layout;
      CardView jumpViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpViewLayout == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // TextViews forwardCancelBtn, forwardSelectText, jumpMessageContent and recordingTips, so a
      // misordering would compile yet bind the wrong views.
      return new TuichatChatMinimalistLayoutBinding((RelativeLayout) rootView, arrowIcon,
          chatBackgroundView, chatGroupApplyLayout, chatInputLayout, chatMessageLayout,
          chatNoticeLayout, chatTopExtensionLayout, customLayout, deleteImage, forwardArea,
          forwardCancelBtn, forwardImage, forwardSelectText, groupPinnedMessageView,
          jumpMessageContent, jumpMessageLayout, jumpViewLayout, recordingTips, viewLine,
          voiceRecordingView);
    }
    // The numeric id is resolved to its full package:type/entry name for the message. Only a break
    // from the block above leads here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing leaves the caller with no binding at all, not one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

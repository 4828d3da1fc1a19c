/*
 * Binds the chat input bar layout to typed fields for its text and voice inputs, image buttons,
 * two reply preview bars, frame containers and a nested shortcut panel. Both inflate methods end
 * in bind, which resolves thirteen children by id in a fixed order and throws on the first one
 * absent. The shortcut panel is passed on to ChatInputShortcutPanelBinding.bind, so this binding
 * also needs the six children of that panel to be present. Its field exposes the panel's own
 * binding, not a bare view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.ReplyPreviewBar;
import com.tencent.qcloud.tuikit.tuichat.component.inputedittext.TIMMentionEditText;

public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockLayout;

  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final TextView chatVoiceInput;

  @NonNull
  public final ShapeableImageView faceBtn;

  @NonNull
  public final FrameLayout inputFragmentContainer;

  /**
   * Holds the panel's binding, so its views are reached as inputShortcutPanel.agencyGift and so
   * on, and the panel view itself through inputShortcutPanel.getRoot().
   */
  @NonNull
  public final ChatInputShortcutPanelBinding inputShortcutPanel;

  @NonNull
  public final ShapeableImageView moreBtn;

  @NonNull
  public final FrameLayout moreGroups;

  @NonNull
  public final ReplyPreviewBar quotePreviewBar;

  @NonNull
  public final ReplyPreviewBar replyPreviewBar;

  @NonNull
  public final ShapeableImageView sendBtn;

  @NonNull
  public final FrameLayout userLeftGroup;

  @NonNull
  public final ShapeableImageView voiceInputSwitch;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ChatInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView blockLayout,
      @NonNull TIMMentionEditText chatMessageInput, @NonNull TextView chatVoiceInput,
      @NonNull ShapeableImageView faceBtn, @NonNull FrameLayout inputFragmentContainer,
      @NonNull ChatInputShortcutPanelBinding inputShortcutPanel,
      @NonNull ShapeableImageView moreBtn, @NonNull FrameLayout moreGroups,
      @NonNull ReplyPreviewBar quotePreviewBar, @NonNull ReplyPreviewBar replyPreviewBar,
      @NonNull ShapeableImageView sendBtn, @NonNull FrameLayout userLeftGroup,
      @NonNull ShapeableImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.faceBtn = faceBtn;
    this.inputFragmentContainer = inputFragmentContainer;
    this.inputShortcutPanel = inputShortcutPanel;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.quotePreviewBar = quotePreviewBar;
    this.replyPreviewBar = replyPreviewBar;
    this.sendBtn = sendBtn;
    this.userLeftGroup = userLeftGroup;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation; when attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup, so breaking out hands the error path the id of
    // the first missing child; for example, if face_btn and send_btn are both absent, only
    // face_btn is reported.
    missingId: {
      id = R.id.blockLayout;
      TextView blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      TIMMentionEditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      TextView chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ShapeableImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.input_fragment_container;
      FrameLayout inputFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFragmentContainer == null) {
        break missingId;
      }

      id = R.id.input_shortcut_panel;
      // Looked up as a plain View because it is wrapped in its own binding on the next step.
      View inputShortcutPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputShortcutPanel == null) {
        break missingId;
      }
      // This nested bind runs before more_btn and the later ids are checked, so a panel lacking
      // one of its own children throws here with that child's id, even when a later child of this
      // layout is also missing; it also casts the panel view to ShortcutGridLayout.
      ChatInputShortcutPanelBinding binding_inputShortcutPanel = ChatInputShortcutPanelBinding.bind(inputShortcutPanel);

      id = R.id.more_btn;
      ShapeableImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      FrameLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.quote_preview_bar;
      ReplyPreviewBar quotePreviewBar = ViewBindings.findChildViewById(rootView, id);
      if (quotePreviewBar == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar;
      ReplyPreviewBar replyPreviewBar = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ShapeableImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.userLeftGroup;
      FrameLayout userLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (userLeftGroup == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ShapeableImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class gives a
      // ClassCastException instead of the missing-view error.
      return new ChatInputLayoutBinding((LinearLayout) rootView, blockLayout, chatMessageInput,
          chatVoiceInput, faceBtn, inputFragmentContainer, binding_inputShortcutPanel, moreBtn,
          moreGroups, quotePreviewBar, replyPreviewBar, sendBtn, userLeftGroup, voiceInputSwitch);
    }
    // The message carries the full resource name, for example
    // com.tencent.qcloud.tuikit.tuichat:id/send_btn when only the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

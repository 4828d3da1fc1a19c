/*
 * Binds the chat_input_shortcut_panel layout, a ShortcutGridLayout root holding six PTextView
 * entries, to typed fields. It is used on its own through inflate or bind, and nested inside
 * ChatInputLayoutBinding, which passes the panel view it found to bind here. bind looks up the six
 * children in a fixed order and throws on the first one absent, so a returned binding has all six
 * fields set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.PTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.ShortcutGridLayout;

public final class ChatInputShortcutPanelBinding implements ViewBinding {
  /**
   * Typed as ShortcutGridLayout, so getRoot hands callers the grid without a cast.
   */
  @NonNull
  private final ShortcutGridLayout rootView;

  @NonNull
  public final PTextView agencyGift;

  @NonNull
  public final PTextView agencyInvite;

  @NonNull
  public final PTextView ivRoomSendGift;

  @NonNull
  public final PTextView takePicOrSelectPhoto;

  @NonNull
  public final PTextView takeVectorPic;

  @NonNull
  public final PTextView transferPic;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ChatInputShortcutPanelBinding(@NonNull ShortcutGridLayout rootView,
      @NonNull PTextView agencyGift, @NonNull PTextView agencyInvite,
      @NonNull PTextView ivRoomSendGift, @NonNull PTextView takePicOrSelectPhoto,
      @NonNull PTextView takeVectorPic, @NonNull PTextView transferPic) {
    this.rootView = rootView;
    this.agencyGift = agencyGift;
    this.agencyInvite = agencyInvite;
    this.ivRoomSendGift = ivRoomSendGift;
    this.takePicOrSelectPhoto = takePicOrSelectPhoto;
    this.takeVectorPic = takeVectorPic;
    this.transferPic = transferPic;
  }

  @Override
  @NonNull
  public ShortcutGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputShortcutPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputShortcutPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_input_shortcut_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputShortcutPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the last id searched, so leaving the block reports the first
    // missing child in the order agencyGift, agencyInvite, ivRoomSendGift, takePicOrSelectPhoto,
    // takeVectorPic, transferPic.
    missingId: {
      id = R.id.agencyGift;
      PTextView agencyGift = ViewBindings.findChildViewById(rootView, id);
      if (agencyGift == null) {
        break missingId;
      }

      id = R.id.agencyInvite;
      PTextView agencyInvite = ViewBindings.findChildViewById(rootView, id);
      if (agencyInvite == null) {
        break missingId;
      }

      id = R.id.ivRoomSendGift;
      PTextView ivRoomSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSendGift == null) {
        break missingId;
      }

      id = R.id.takePicOrSelectPhoto;
      PTextView takePicOrSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePicOrSelectPhoto == null) {
        break missingId;
      }

      id = R.id.takeVectorPic;
      PTextView takeVectorPic = ViewBindings.findChildViewById(rootView, id);
      if (takeVectorPic == null) {
        break missingId;
      }

      id = R.id.transferPic;
      PTextView transferPic = ViewBindings.findChildViewById(rootView, id);
      if (transferPic == null) {
        break missingId;
      }

      // The cast requires the root to be a ShortcutGridLayout; when this is reached through
      // ChatInputLayoutBinding, a panel view of another class throws ClassCastException here.
      return new ChatInputShortcutPanelBinding((ShortcutGridLayout) rootView, agencyGift,
          agencyInvite, ivRoomSendGift, takePicOrSelectPhoto, takeVectorPic, transferPic);
    }
    // For example, if agencyGift is found but agencyInvite is not, the message ends in
    // com.tencent.qcloud.tuikit.tuichat:id/agencyInvite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

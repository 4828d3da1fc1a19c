/*
 * Binds the chat_fragment resource, whose FrameLayout root layers a ChatView with a ComboView and
 * a GiftV2View. The root itself is exposed twice, through getRoot and as chatFragment. bind, which
 * both inflate overloads call, looks up the three children by id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.star.gift.ComboView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.dorlavo.star.gift.ui.orbit.GiftV2View;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final FrameLayout chatFragment;

  @NonNull
  public final ChatView chatLayout;

  @NonNull
  public final ComboView comboView;

  @NonNull
  public final GiftV2View giftView;

  private ChatFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout chatFragment,
      @NonNull ChatView chatLayout, @NonNull ComboView comboView, @NonNull GiftV2View giftView) {
    this.rootView = rootView;
    this.chatFragment = chatFragment;
    this.chatLayout = chatLayout;
    this.comboView = comboView;
    this.giftView = giftView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as chatFragment without a lookup, because findChildViewById only
      // searches below rootView. This step can never trigger the missing-view error, only a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout chatFragment = (FrameLayout) rootView;

      id = R.id.chat_layout;
      ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // These two ids use camelCase resource names, unlike chat_layout. A failure would be
      // reported with the names comboView or giftView.
      id = R.id.comboView;
      ComboView comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.giftView;
      GiftV2View giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts refer to the same object that chatFragment holds.
      return new ChatFragmentBinding((FrameLayout) rootView, chatFragment, chatLayout, comboView,
          giftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

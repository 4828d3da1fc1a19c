/*
 * Wraps the chat_face_tab_item_layout resource, whose FrameLayout root holds a single ImageView,
 * so callers reach it as tabItemIcon. Both inflate overloads create the layout and forward to
 * bind, which is the only place that checks for the icon and builds the object.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFaceTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabItemIcon;

  private ChatFaceTabItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tabItemIcon) {
    this.rootView = rootView;
    this.tabItemIcon = tabItemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFaceTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFaceTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the LayoutParams here. The returned view is the FrameLayout
    // root, not parent.
    View root = inflater.inflate(R.layout.chat_face_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFaceTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tab_item_icon is absent from the inflated tree, control leaves this block, and the
    // exception below names that id. No other path reaches the throw.
    missingId: {
      id = R.id.tab_item_icon;
      ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      // Throws a ClassCastException, not the NullPointerException below, when the root is not a
      // FrameLayout.
      return new ChatFaceTabItemLayoutBinding((FrameLayout) rootView, tabItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

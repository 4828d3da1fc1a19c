/*
 * Binds the chat_face_view_layout resource: a LinearLayout root containing a plain divider View, a
 * ViewPager2 for emoji group pages and a TabLayout for their tabs. Both inflate overloads funnel
 * into bind. bind resolves the three children by id in a fixed order and stops at the first one
 * that is absent. The binding holds no state beyond these final references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFaceViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a widget of any class with the divide_line id satisfies bind.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ViewPager2 emojiGroupPages;

  @NonNull
  public final TabLayout emojiGroupTabs;

  private ChatFaceViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull ViewPager2 emojiGroupPages, @NonNull TabLayout emojiGroupTabs) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.emojiGroupPages = emojiGroupPages;
    this.emojiGroupTabs = emojiGroupTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_face_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFaceViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run divider, then pages, then tabs. If several are missing, only the first in this
      // order appears in the exception message.
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.emoji_group_pages;
      // A view with this id but of another class fails here with a ClassCastException rather than
      // the missing-view error.
      ViewPager2 emojiGroupPages = ViewBindings.findChildViewById(rootView, id);
      if (emojiGroupPages == null) {
        break missingId;
      }

      id = R.id.emoji_group_tabs;
      TabLayout emojiGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (emojiGroupTabs == null) {
        break missingId;
      }

      return new ChatFaceViewLayoutBinding((LinearLayout) rootView, divideLine, emojiGroupPages,
          emojiGroupTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a swipeable conversation-list item row to typed fields for its child views. inflate builds
 * the tree from R.layout.minimalistui_conversation_list_item_layout and always hands the root to
 * bind. bind resolves eight children by id in a fixed order and stops at the first one missing.
 * The SwipeLayout root is returned by getRoot and also stored in the swipe field, both holding the
 * same object.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.swipe.SwipeLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class MinimalistuiConversationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final RelativeLayout markRead;

  @NonNull
  public final ImageView markReadImage;

  @NonNull
  public final TextView markReadText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RelativeLayout moreView;

  @NonNull
  public final TextView notDisplay;

  @NonNull
  public final CheckBox selectCheckbox;

  /**
   * Holds the same object as rootView, because bind fills both from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final SwipeLayout swipe;

  private MinimalistuiConversationListItemLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout itemLeft, @NonNull RelativeLayout markRead,
      @NonNull ImageView markReadImage, @NonNull TextView markReadText,
      @NonNull ImageView moreImage, @NonNull RelativeLayout moreView,
      @NonNull TextView notDisplay, @NonNull CheckBox selectCheckbox, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.markRead = markRead;
    this.markReadImage = markReadImage;
    this.markReadText = markReadText;
    this.moreImage = moreImage;
    this.moreView = moreView;
    this.notDisplay = notDisplay;
    this.selectCheckbox = selectCheckbox;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistuiConversationListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistuiConversationListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the parent only contributes layout params. When
    // attachToParent is true, addView below attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.minimalistui_conversation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistuiConversationListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step records its id before searching, from item_left through select_checkbox. If
    // more_view and not_display are both absent, the error names only more_view.
    missingId: {
      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.mark_read;
      RelativeLayout markRead = ViewBindings.findChildViewById(rootView, id);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.mark_read_image;
      // The generic lookup is cast on assignment, so a view with this id but a different type
      // throws ClassCastException rather than the missing-view error.
      ImageView markReadImage = ViewBindings.findChildViewById(rootView, id);
      if (markReadImage == null) {
        break missingId;
      }

      id = R.id.mark_read_text;
      TextView markReadText = ViewBindings.findChildViewById(rootView, id);
      if (markReadText == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.more_view;
      RelativeLayout moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.not_display;
      TextView notDisplay = ViewBindings.findChildViewById(rootView, id);
      if (notDisplay == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      // The row's root is itself the SwipeLayout, so no id lookup is needed. If the inflated root
      // has another type, this cast throws ClassCastException.
      SwipeLayout swipe = (SwipeLayout) rootView;

      // Only reached once all eight children are found, which keeps every public field non-null.
      return new MinimalistuiConversationListItemLayoutBinding((SwipeLayout) rootView, itemLeft,
          markRead, markReadImage, markReadText, moreImage, moreView, notDisplay, selectCheckbox,
          swipe);
    }
    // Converts the id from the failed step into a name like package:id/select_checkbox for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

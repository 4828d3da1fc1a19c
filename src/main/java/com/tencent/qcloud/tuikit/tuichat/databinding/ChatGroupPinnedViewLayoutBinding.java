/*
 * Binds the pinned view layout, whose only required child is the more items button inside a
 * LinearLayout root. inflate builds the tree and calls bind, which throws naming more_items_button
 * if that child is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupPinnedViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreItemsButton;

  private ChatGroupPinnedViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreItemsButton) {
    this.rootView = rootView;
    this.moreItemsButton = moreItemsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is left to the check below.
    View root = inflater.inflate(R.layout.chat_group_pinned_view_layout, parent, false);
    // Only valid with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // The labeled block is left early only when the button is missing, which sends control to the
    // throw.
    missingId: {
      id = R.id.more_items_button;
      ImageView moreItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ChatGroupPinnedViewLayoutBinding((LinearLayout) rootView, moreItemsButton);
    }
    // Turns the id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

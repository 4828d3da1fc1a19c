/*
 * Binds the chat_minimalist_bottom_select_sheet layout, a LinearLayout root holding a cancel
 * TextView and a ListView of items. Both inflate methods end in bind, which looks up the two
 * children in order and throws on the first one absent, so a returned binding always has both
 * fields set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistBottomSelectSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ListView itemList;

  private ChatMinimalistBottomSelectSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ListView itemList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistBottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistBottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_minimalist_bottom_select_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistBottomSelectSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cancel_button is checked first, so if both children are missing the error names
    // cancel_button and item_list is never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.item_list;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class gives a
      // ClassCastException.
      return new ChatMinimalistBottomSelectSheetBinding((LinearLayout) rootView, cancelButton,
          itemList);
    }
    // For example, with the cancel button present but the list absent, the message ends in
    // com.tencent.qcloud.tuikit.tuichat:id/item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

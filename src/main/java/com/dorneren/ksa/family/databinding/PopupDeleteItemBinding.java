/*
 * Binds a delete popup layout whose root is a CardView containing a delete button row, an icon and
 * a text view. inflate creates the tree and may add it to a parent, then bind resolves the three
 * children by id. Either all three are found and stored in final fields, or a NullPointerException
 * names the first missing id. No partly bound instance is ever returned.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

public final class PopupDeleteItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The clickable delete area is a LinearLayout, looked up under the delete_button id.
   */
  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView popDialogText;

  private PopupDeleteItemBinding(@NonNull CardView rootView, @NonNull LinearLayout deleteButton,
      @NonNull ImageView ivIcon, @NonNull TextView popDialogText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.ivIcon = ivIcon;
    this.popDialogText = popDialogText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. addView runs just when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(FamilyResources.layout.popup_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it equal to the id that was not found.
    int id;
    // Checks run in order: delete_button, ivIcon, pop_dialog_text. For example, if the icon is
    // missing, id holds the ivIcon id when the block breaks and the text lookup is skipped.
    missingId: {
      id = FamilyResources.id.delete_button;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = FamilyResources.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = FamilyResources.id.pop_dialog_text;
      TextView popDialogText = ViewBindings.findChildViewById(rootView, id);
      if (popDialogText == null) {
        break missingId;
      }

      // Reached only with all three views present. The cast throws ClassCastException if the root
      // is not a CardView.
      return new PopupDeleteItemBinding((CardView) rootView, deleteButton, ivIcon, popDialogText);
    }
    // The resource name turns the numeric id into a readable label for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the name-input dialog layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds the cancel and confirm buttons, the input field, the title
 * and the count text under that root, and keeps them in final fields. Callers reach the root
 * through getRoot and the children through the public fields. An instance exists only once every
 * child has been found.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.login.ResourceIds;

public final class DialogInputNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView cancelBtn;

  @NonNull
  public final DrawableTextView confirmBtn;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvTextNum;

  private DialogInputNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView cancelBtn, @NonNull DrawableTextView confirmBtn,
      @NonNull EditText inputEdit, @NonNull TextView titleBar, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.inputEdit = inputEdit;
    this.titleBar = titleBar;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and bind always receives the layout's own root view. Attaching is done by hand
    // below. A true attachToParent therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_input_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id in id before searching, so after any break id holds the first child
    // that was absent, and later children are never looked up. For example, if both confirm_btn
    // and input_edit are missing, the block stops with id set to confirm_btn.
    missingId: {
      id = ResourceIds.id.cancel_btn;
      DrawableTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.confirm_btn;
      DrawableTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogInputNameLayoutBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          inputEdit, titleBar, tvTextNum);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

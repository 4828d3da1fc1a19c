/*
 * Binds the register edit-name dialog layout. inflate builds the views from the layout resource
 * and passes the root to bind. bind finds the two buttons, the edit field and the number and title
 * texts, and keeps them in final fields alongside the root ConstraintLayout. The first child id
 * missing from the tree aborts binding with a NullPointerException naming it. A found binding
 * exposes its root twice: through getRoot and through the public root field.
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

public final class DialogRegisterEditNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView cancelBtn;

  @NonNull
  public final DrawableTextView confirmBtn;

  @NonNull
  public final EditText editText;

  /**
   * This is the same object as the private rootView, because bind fills both from the one root
   * view. Changes made through binding.root therefore act on the view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private DialogRegisterEditNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView cancelBtn, @NonNull DrawableTextView confirmBtn,
      @NonNull EditText editText, @NonNull ConstraintLayout root, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.editText = editText;
    this.root = root;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.dialog_register_edit_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterEditNameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup records its id first, so a break leaves id at the first absent child and skips
    // all later checks.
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

      id = ResourceIds.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // root is the layout's top view itself rather than a child, so it is taken by cast instead
      // of being searched for, and it can never be the reported missing id. A root that is not a
      // ConstraintLayout fails here with ClassCastException before tvNumber is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRegisterEditNameLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          confirmBtn, editText, root, tvNumber, tvTitle);
    }
    // The failing id becomes its package:type/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

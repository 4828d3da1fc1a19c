/*
 * Binds the views of a small layout rooted in a ConstraintLayout: a LinearLayout container, an
 * EditText and three TextViews. inflate builds the view tree and forwards its root to bind. bind
 * finds all five children by id and constructs the binding, or throws an exception naming the
 * first id it could not find. No listeners, text or input settings are applied here; callers get
 * the raw views.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;

public final class DialogFriendRemarkBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout, so a root of another type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogFriendRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull EditText etRemark, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.etRemark = etRemark;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root, not the parent; with
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.dialog_friend_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with one exit: any null lookup breaks to the throw below, with id still set to
    // the view that was missing.
    missingId: {
      id = AppResources.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = AppResources.id.etRemark;
      // findChildViewById is generic, so if the layout put this id on a view that is not an
      // EditText, the assignment fails here with a ClassCastException, not with the missing-view
      // message.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = AppResources.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFriendRemarkBinding((ConstraintLayout) rootView, buttonContainer, etRemark,
          tvCancel, tvConfirm, tvTitle);
    }
    // Converts the numeric id to its full resource name, so the exception names, for example,
    // tvConfirm's entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

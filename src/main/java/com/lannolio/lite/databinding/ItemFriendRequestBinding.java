/*
 * Binds the views of the item_friend_request layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout from its resource and pass the
 * root to bind. bind looks up six required children by id in a fixed order and constructs the
 * binding only when all six are found. A missing child stops the lookups and throws an exception
 * naming that id, so a layout whose ids drift from these fields fails at bind time.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.AppResources;

public final class ItemFriendRequestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the root it is given
   * to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout llEnd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCheck;

  private ItemFriendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull View divider, @NonNull FrameLayout llEnd,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.llEnd = llEnd;
    this.name = name;
    this.status = status;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout params shape the root while
    // attaching waits for the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.layout.item_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.avatar;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no such view has this id.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.llEnd;
      FrameLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = AppResources.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view exception.
      return new ItemFriendRequestBinding((ConstraintLayout) rootView, avatar, divider, llEnd, name,
          status, tvCheck);
    }
    // id still holds the lookup that failed: if avatar is found but divider is not, the message
    // names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

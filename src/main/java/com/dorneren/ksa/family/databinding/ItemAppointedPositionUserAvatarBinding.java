/*
 * Binds the item_appointed_position_user_avatar layout, exposing its ConstraintLayout root and a
 * single ShapeableImageView. inflate feeds the new root into bind, which returns a binding only
 * when that image view is found.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemAppointedPositionUserAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView userAvatar;

  private ItemAppointedPositionUserAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointedPositionUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointedPositionUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(FamilyResources.layout.item_appointed_position_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointedPositionUserAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single child the labelled block has one exit: either the avatar is found and
    // returned, or control falls through to the exception.
    missingId: {
      id = FamilyResources.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemAppointedPositionUserAvatarBinding((ConstraintLayout) rootView, userAvatar);
    }
    // The message can only name the userAvatar id, since that is the one view this method looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

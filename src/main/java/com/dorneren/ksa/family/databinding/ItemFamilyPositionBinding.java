/*
 * Builds a typed binding for the item_family_position layout: a position text, an avatar, an
 * online icon and a user name, plus the root itself. inflate creates the tree and passes the root
 * to bind. bind checks the children in order and throws for the first one missing. The class keeps
 * the root twice, once privately for getRoot and once as a public field, and both references point
 * to the same view.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyPositionBinding implements ViewBinding {
  /**
   * This is the private reference getRoot returns. The public rootView field below refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView familyPosition;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView online;

  /**
   * This public field is not found by a child lookup; bind passes the root itself, so it is always
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView userName;

  private ItemFamilyPositionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView familyPosition, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView online, @NonNull ConstraintLayout rootView,
      @NonNull TextView userName) {
    this.rootView_ = rootView_;
    this.familyPosition = familyPosition;
    this.ivAvatar = ivAvatar;
    this.online = online;
    this.rootView = rootView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFamilyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this item's root, with layout params from
    // the parent when given. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(FamilyResources.layout.item_family_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run as familyPosition, ivAvatar, online, userName; the first one absent is the only
      // one named in the error.
      id = FamilyResources.id.familyPosition;
      TextView familyPosition = ViewBindings.findChildViewById(rootView, id);
      if (familyPosition == null) {
        break missingId;
      }

      id = FamilyResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      // This cast of the root throws ClassCastException if the root is not a ConstraintLayout,
      // before userName is ever checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = FamilyResources.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, once for the private field and once
      // for the public rootView field, so swapping them changes nothing at runtime.
      return new ItemFamilyPositionBinding((ConstraintLayout) rootView, familyPosition, ivAvatar,
          online, rootView_, userName);
    }
    // Each break leaves id set to the lookup that returned null, so the message names that exact
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

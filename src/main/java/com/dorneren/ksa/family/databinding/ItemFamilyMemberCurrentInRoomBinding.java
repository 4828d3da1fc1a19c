/*
 * Builds a typed binding for the item_family_member_current_in_room layout: an avatar, a
 * background view and a text for the in-room type. Both inflate paths end in bind, which resolves
 * the three children in order and either returns a complete binding or throws for the first
 * missing one. Instances hold final references to views under one root only.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyMemberCurrentInRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * This is typed as a plain View, so any view class under the background id satisfies it; only
   * its absence fails bind.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView inRoomType;

  private ItemFamilyMemberCurrentInRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull View background,
      @NonNull TextView inRoomType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background = background;
    this.inRoomType = inRoomType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberCurrentInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberCurrentInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this item's root, with layout params from
    // the parent when one is given. When attachToParent is true, the parent must be non-null for
    // addView below.
    View root = inflater.inflate(FamilyResources.layout.item_family_member_current_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberCurrentInRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order is avatar, then background, then inRoomType; the first absent view ends
      // the search and is the only one reported.
      id = FamilyResources.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = FamilyResources.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = FamilyResources.id.inRoomType;
      TextView inRoomType = ViewBindings.findChildViewById(rootView, id);
      if (inRoomType == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemFamilyMemberCurrentInRoomBinding((ConstraintLayout) rootView, avatar,
          background, inRoomType);
    }
    // Each break leaves id set to the lookup that failed, so if only inRoomType is missing the
    // message names inRoomType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

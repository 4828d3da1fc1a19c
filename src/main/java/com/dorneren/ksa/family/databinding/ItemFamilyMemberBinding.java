/*
 * Builds a typed binding for the item_family_member layout: an avatar, an online indicator, a
 * right-hand button text and two text fields for the user. Inflating runs the layout through the
 * inflater and then through bind. bind checks each required child in a fixed order, and the
 * private constructor stores the results. A binding is either complete, with every field non-null,
 * or never created, because bind throws at the first missing child.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * This is an AppCompatImageView, so a plain ImageView under the online id would make bind fail
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView online;

  @NonNull
  public final AppCompatTextView rightButton;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userName;

  private ItemFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView online,
      @NonNull AppCompatTextView rightButton, @NonNull AppCompatTextView userId,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.online = online;
    this.rightButton = rightButton;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attaching; the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this item's root. The parent, when given,
    // only shapes the root's layout params, and a true attachToParent then needs it non-null for
    // addView.
    View root = inflater.inflate(FamilyResources.layout.item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = FamilyResources.id.ivAvatar;
      // The order here decides which id is reported: if ivAvatar and userName are both absent, the
      // error names ivAvatar, because the search stops at the first miss.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.online;
      AppCompatImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = FamilyResources.id.rightButton;
      AppCompatTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = FamilyResources.id.userId;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = FamilyResources.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every child was found.
      return new ItemFamilyMemberBinding((ConstraintLayout) rootView, ivAvatar, online, rightButton,
          userId, userName);
    }
    // Each break leaves id set to the lookup that failed, so the message names exactly that
    // child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

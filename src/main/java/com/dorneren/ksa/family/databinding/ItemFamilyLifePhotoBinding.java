/*
 * Turns the item_family_life_photo layout into a holder of typed references to its views. Both
 * inflate overloads build the view tree from the layout resource and then hand its root to bind.
 * bind looks up each required child by id and either returns a fully populated binding or throws
 * for the first child it cannot find. Each instance only holds final references to views under one
 * root and shares no state with other instances, so a row can be bound once and its fields read
 * freely afterwards.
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

public final class ItemFamilyLifePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * getRoot returns and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  private ItemFamilyLifePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout itemRootView,
      @NonNull ImageView moreBtn, @NonNull ImageView photo, @NonNull TextView tvDescription,
      @NonNull TextView tvTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemRootView = itemRootView;
    this.moreBtn = moreBtn;
    this.photo = photo;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyLifePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyLifePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns this item's root rather than
    // the parent, while the parent still supplies the root's layout params. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(FamilyResources.layout.item_family_life_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyLifePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = FamilyResources.id.avatar;
      // The lookups run in a fixed order and stop at the first miss. A view found under the right
      // id but of another type fails this assignment with ClassCastException instead of reaching
      // the report below.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // moreBtn or any later child is checked.
      ConstraintLayout itemRootView = (ConstraintLayout) rootView;

      id = FamilyResources.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = FamilyResources.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = FamilyResources.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = FamilyResources.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemFamilyLifePhotoBinding((ConstraintLayout) rootView, avatar, itemRootView,
          moreBtn, photo, tvDescription, tvTime, userName);
    }
    // This point is reached only through a break, so id still holds the id that was being looked
    // up. For example, if avatar and moreBtn exist but photo does not, id is the photo id and the
    // message ends with photo's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

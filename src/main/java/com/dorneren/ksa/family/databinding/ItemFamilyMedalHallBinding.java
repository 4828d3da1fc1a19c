/*
 * Builds a typed binding for the item_family_medal_hall layout, which has two required children, a
 * lock image and a medal image. inflate creates the view tree and passes its root to bind. bind
 * finds both children or throws naming the one it could not find.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyMedalHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icShapeLock;

  @NonNull
  public final ImageView medal;

  private ItemFamilyMedalHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icShapeLock, @NonNull ImageView medal) {
    this.rootView = rootView;
    this.icShapeLock = icShapeLock;
    this.medal = medal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMedalHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMedalHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this item's root and the parent
    // only supplies layout params. addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.item_family_medal_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMedalHallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ic_shape_lock is checked before medal; if both are absent, only ic_shape_lock appears in
      // the error.
      id = FamilyResources.id.ic_shape_lock;
      ShapeableImageView icShapeLock = ViewBindings.findChildViewById(rootView, id);
      if (icShapeLock == null) {
        break missingId;
      }

      id = FamilyResources.id.medal;
      ImageView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemFamilyMedalHallBinding((ConstraintLayout) rootView, icShapeLock, medal);
    }
    // id holds the lookup that failed, because each break leaves it set to the id just searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

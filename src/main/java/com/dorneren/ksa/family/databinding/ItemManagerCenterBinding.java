/*
 * Inflates the item_manager_center layout, or binds a given root, and exposes its three required
 * child views as final fields. inflate always ends in bind. bind resolves the image and the two
 * text views in order and throws an exception naming the first missing id, so a returned binding
 * is always complete.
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

public final class ItemManagerCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView manageContent1;

  @NonNull
  public final TextView manageTitle1;

  private ItemManagerCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull TextView manageContent1,
      @NonNull TextView manageTitle1) {
    this.rootView = rootView;
    this.img = img;
    this.manageContent1 = manageContent1;
    this.manageTitle1 = manageTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params. Attaching waits for the flag
    // check below.
    View root = inflater.inflate(FamilyResources.layout.item_manager_center, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerCenterBinding bind(@NonNull View rootView) {
    // Declaring id before the block lets the code after a break read the id of the failed lookup.
    int id;
    missingId: {
      // img is cast to ShapeableImageView on assignment. If the view with this id is of another
      // type, the cast throws instead of the view being reported as missing.
      id = FamilyResources.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = FamilyResources.id.manageContent1;
      TextView manageContent1 = ViewBindings.findChildViewById(rootView, id);
      if (manageContent1 == null) {
        break missingId;
      }

      id = FamilyResources.id.manageTitle1;
      TextView manageTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (manageTitle1 == null) {
        break missingId;
      }

      // Built only after all three children are found. The root is cast to ConstraintLayout here,
      // so a root of another type fails at this point.
      return new ItemManagerCenterBinding((ConstraintLayout) rootView, img, manageContent1,
          manageTitle1);
    }
    // getResourceName expands the last tried id into its full resource name. For example, if only
    // manageTitle1 is missing, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

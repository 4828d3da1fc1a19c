/*
 * Inflates the item_family_warehouse_gift layout, or binds a given root, and exposes its three
 * required child views as final fields. Every path goes through bind, which resolves the ids in
 * the order they are declared and throws an exception naming the first one it cannot find.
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

import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyWarehouseGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftStock;

  private ItemFamilyWarehouseGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftName, @NonNull TextView tvGiftStock) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftStock = tvGiftStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyWarehouseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyWarehouseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below so that
    // bind sees the same root either way.
    View root = inflater.inflate(FamilyResources.layout.item_family_warehouse_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyWarehouseGiftBinding bind(@NonNull View rootView) {
    // id tracks the id of the lookup in progress, so the throw after the block reports exactly the
    // view that failed.
    int id;
    missingId: {
      id = FamilyResources.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = FamilyResources.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // For example, if the icon and the name are found but tvGiftStock is not, the loop of checks
      // breaks here and the message carries the tvGiftStock resource name.
      id = FamilyResources.id.tvGiftStock;
      TextView tvGiftStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftStock == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last. If the layout root is of any other
      // type, a ClassCastException is thrown instead.
      return new ItemFamilyWarehouseGiftBinding((ConstraintLayout) rootView, ivGiftIcon, tvGiftName,
          tvGiftStock);
    }
    // getResourceName resolves the id against the root's resources. It throws its own not-found
    // exception if the id is unknown to them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_appointed_position layout's ConstraintLayout root with typed references to two
 * TextViews, a ShapeableImageView and a RecyclerView. inflate produces the root view and hands it
 * to bind, which finds each child in a fixed order and builds the binding only when all four are
 * present. The first absent child ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemAppointedPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appoint;

  @NonNull
  public final ShapeableImageView ivEditor;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvUserList;

  private ItemAppointedPositionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appoint,
      @NonNull ShapeableImageView ivEditor, @NonNull TextView name,
      @NonNull RecyclerView rvUserList) {
    this.rootView = rootView;
    this.appoint = appoint;
    this.ivEditor = ivEditor;
    this.name = name;
    this.rvUserList = rvUserList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the root take layout params that suit parent without
    // being attached twice; the addView by hand below needs parent to be non-null.
    View root = inflater.inflate(FamilyResources.layout.item_appointed_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointedPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is appoint, ivEditor, name, rvUserList; id is updated before each search so the
    // failure path can name the view that was not found.
    missingId: {
      id = FamilyResources.id.appoint;
      TextView appoint = ViewBindings.findChildViewById(rootView, id);
      if (appoint == null) {
        break missingId;
      }

      id = FamilyResources.id.ivEditor;
      ShapeableImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = FamilyResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = FamilyResources.id.rvUserList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout.
      return new ItemAppointedPositionBinding((ConstraintLayout) rootView, appoint, ivEditor, name,
          rvUserList);
    }
    // Example: a layout without rvUserList reaches here with id equal to
    // FamilyResources.id.rvUserList, giving a message that ends in its package:id/rvUserList name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

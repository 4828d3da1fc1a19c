/*
 * Holds typed references to seven views of the item_edit_position layout under its
 * ConstraintLayout root: TextViews, a RecyclerView, an EditText, a LinearLayout and a plain View.
 * Both inflate overloads go through bind, which resolves the children one at a time and hands them
 * to the private constructor only if all seven exist. A missing child stops the lookup, and bind
 * throws a NullPointerException naming that child's resource.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

public final class ItemEditPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView administrativePrivileges;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvDeleted;

  @NonNull
  public final LinearLayout view1;

  /**
   * Typed as plain View, so any widget or layout with this id satisfies the binding.
   */
  @NonNull
  public final View view2;

  private ItemEditPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView administrativePrivileges, @NonNull RecyclerView rvUserList,
      @NonNull EditText titleInput, @NonNull TextView tvConfig, @NonNull TextView tvDeleted,
      @NonNull LinearLayout view1, @NonNull View view2) {
    this.rootView = rootView;
    this.administrativePrivileges = administrativePrivileges;
    this.rvUserList = rvUserList;
    this.titleInput = titleInput;
    this.tvConfig = tvConfig;
    this.tvDeleted = tvDeleted;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(FamilyResources.layout.item_edit_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are resolved in the order administrativePrivileges, rvUserList, titleInput,
    // tvConfig, tvDeleted, view1, view2; id always holds the id being searched, so the first
    // failure is the one reported.
    missingId: {
      id = FamilyResources.id.administrativePrivileges;
      TextView administrativePrivileges = ViewBindings.findChildViewById(rootView, id);
      if (administrativePrivileges == null) {
        break missingId;
      }

      id = FamilyResources.id.rvUserList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = FamilyResources.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = FamilyResources.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDeleted;
      TextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = FamilyResources.id.view1;
      // The lookup itself does not check the view's type; if the view with this id is not a
      // LinearLayout, the assignment fails with ClassCastException rather than reaching the null
      // check.
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = FamilyResources.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemEditPositionBinding((ConstraintLayout) rootView, administrativePrivileges,
          rvUserList, titleInput, tvConfig, tvDeleted, view1, view2);
    }
    // Example: if titleInput is absent, id equals FamilyResources.id.titleInput and the exception
    // text ends with its package:id/titleInput name; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

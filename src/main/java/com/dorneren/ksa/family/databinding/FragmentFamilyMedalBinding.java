/*
 * Binds the fragment_family_medal layout, whose root is a NestedScrollView, to its two required
 * children: an empty-state view and a RecyclerView. inflate creates the tree and passes it to
 * bind. bind resolves both children by ID and wraps the root and children in a new immutable
 * instance, or throws if either child is absent.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;

public final class FragmentFamilyMedalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final RecyclerView medalRecycle;

  private FragmentFamilyMedalBinding(@NonNull NestedScrollView rootView,
      @NonNull DefaultEmptyReloadView emptyView, @NonNull RecyclerView medalRecycle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.medalRecycle = medalRecycle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // the returned view stays the layout root; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(FamilyResources.layout.fragment_family_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the error names this ID.
      id = FamilyResources.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = FamilyResources.id.medalRecycle;
      RecyclerView medalRecycle = ViewBindings.findChildViewById(rootView, id);
      if (medalRecycle == null) {
        break missingId;
      }

      // The root must really be a NestedScrollView; otherwise this cast throws ClassCastException.
      return new FragmentFamilyMedalBinding((NestedScrollView) rootView, emptyView, medalRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

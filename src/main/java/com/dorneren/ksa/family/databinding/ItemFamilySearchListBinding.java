/*
 * Inflates the item_family_search_list layout, or binds a given root, and resolves six required
 * child views into public final fields. inflate always delegates to bind. bind checks each id in
 * turn and throws an exception naming the first one that is missing, so a returned binding never
 * holds a null view.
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

import com.lannolio.lite.view.FamilyAvatarView;
import com.lannolio.lite.view.FamilyLevelView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilySearchListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FamilyAvatarView familyAvatarView;

  @NonNull
  public final FamilyLevelView familyLevelView;

  @NonNull
  public final TextView familyName1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNumberSize1;

  @NonNull
  public final TextView tvOnline1;

  private ItemFamilySearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyAvatarView familyAvatarView, @NonNull FamilyLevelView familyLevelView,
      @NonNull TextView familyName1, @NonNull View line, @NonNull TextView tvNumberSize1,
      @NonNull TextView tvOnline1) {
    this.rootView = rootView;
    this.familyAvatarView = familyAvatarView;
    this.familyLevelView = familyLevelView;
    this.familyName1 = familyName1;
    this.line = line;
    this.tvNumberSize1 = tvNumberSize1;
    this.tvOnline1 = tvOnline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root layout params from that parent. The optional
    // attach happens afterwards, by hand.
    View root = inflater.inflate(FamilyResources.layout.item_family_search_list, parent, false);
    // A caller passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilySearchListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it is still in scope after a break. At that
    // point it holds the id of the view that failed.
    int id;
    missingId: {
      // The order of the lookups decides which id gets reported. If both familyName1 and line were
      // absent, the message would name familyName1, because it is checked first.
      id = FamilyResources.id.familyAvatarView;
      FamilyAvatarView familyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarView == null) {
        break missingId;
      }

      id = FamilyResources.id.familyLevelView;
      FamilyLevelView familyLevelView = ViewBindings.findChildViewById(rootView, id);
      if (familyLevelView == null) {
        break missingId;
      }

      id = FamilyResources.id.familyName1;
      TextView familyName1 = ViewBindings.findChildViewById(rootView, id);
      if (familyName1 == null) {
        break missingId;
      }

      id = FamilyResources.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = FamilyResources.id.tvNumberSize1;
      TextView tvNumberSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSize1 == null) {
        break missingId;
      }

      id = FamilyResources.id.tvOnline1;
      TextView tvOnline1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline1 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type therefore
      // throws ClassCastException here, not the missing-view exception.
      return new ItemFamilySearchListBinding((ConstraintLayout) rootView, familyAvatarView,
          familyLevelView, familyName1, line, tvNumberSize1, tvOnline1);
    }
    // This is reached only through a break. The local name missingId shadows the label only as a
    // variable name, which is allowed in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

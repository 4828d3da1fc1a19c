/*
 * Binds the views of the family list layout to typed fields. Callers either inflate the layout,
 * which then passes the new root to bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is missing.
 * It then throws with that id's resource name, so a returned binding has every field set. The root
 * is stored twice, once privately for getRoot and once as the public rootView field, and both
 * refer to the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.CommonTitleBar;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllFamilyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchFamily;

  /**
   * Binding for an included layout, built by passing the included root view to
   * SkeletonFamilyHallBinding.bind rather than stored as a plain view.
   */
  @NonNull
  public final SkeletonFamilyHallBinding skeletonLayout;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCreateFamily;

  private ActivityAllFamilyListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DefaultEmptyReloadView layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView searchFamily,
      @NonNull SkeletonFamilyHallBinding skeletonLayout, @NonNull SmartRefreshLayout srLayout,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvCreateFamily) {
    this.rootLayout = rootLayout;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchFamily = searchFamily;
    this.skeletonLayout = skeletonLayout;
    this.srLayout = srLayout;
    this.titleBar = titleBar;
    this.tvCreateFamily = tvCreateFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAllFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(FamilyResources.layout.activity_all_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFamilyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = FamilyResources.id.layoutEmpty;
      // findChildViewById gives null when no child has this id, and the break then leaves id
      // holding the id of that view.
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root serves as a view in its own right and needs no lookup. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = FamilyResources.id.searchFamily;
      AppCompatImageView searchFamily = ViewBindings.findChildViewById(rootView, id);
      if (searchFamily == null) {
        break missingId;
      }

      id = FamilyResources.id.skeletonLayout;
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      SkeletonFamilyHallBinding binding_skeletonLayout = SkeletonFamilyHallBinding.bind(skeletonLayout);

      // The lookup order decides which id is reported when several are missing. For example, with
      // both srLayout and titleBar absent, id holds srLayout's id at the break.
      id = FamilyResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = FamilyResources.id.tvCreateFamily;
      AppCompatTextView tvCreateFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFamily == null) {
        break missingId;
      }

      return new ActivityAllFamilyListBinding((ConstraintLayout) rootView, layoutEmpty,
          recyclerView, rootView_, searchFamily, binding_skeletonLayout, srLayout, titleBar,
          tvCreateFamily);
    }
    // Reached only through a break, so id is the view that was not found. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the family life photo list layout and exposes seven named child views as final
 * fields, next to a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the holder only when every one is present. The first
 * absent id stops the lookup and is reported by resource name in a NullPointerException, so a
 * holder that is returned has no null fields.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and their fields stay fixed for
 * the holder's lifetime.
 */
public final class ActivityFamilyLifePhotoListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout only after all seven lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFamilyPhoto;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivityFamilyLifePhotoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFamilyPhoto, @NonNull AppCompatImageView back,
      @NonNull DefaultEmptyReloadView layoutEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView title,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.addFamilyPhoto = addFamilyPhoto;
    this.back = back;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.title = title;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyLifePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyLifePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view. Any attaching happens on the next step, so inflate
    // hands back the layout's own root rather than the parent, and bind receives it.
    View root = inflater.inflate(FamilyResources.layout.activity_family_life_photo_list, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyLifePhotoListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first missing
    // view. For example, if rvList is absent, then addFamilyPhoto, back and layoutEmpty were
    // found, id equals FamilyResources.id.rvList, and srLayout, title and vgTitle are never
    // searched.
    missingId: {
      id = FamilyResources.id.addFamilyPhoto;
      ImageView addFamilyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyPhoto == null) {
        break missingId;
      }

      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.layoutEmpty;
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = FamilyResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      return new ActivityFamilyLifePhotoListBinding((LinearLayout) rootView, addFamilyPhoto, back,
          layoutEmpty, rvList, srLayout, title, vgTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the family rank layout, a ConstraintLayout root holding eight typed children including a
 * DslTabLayout and a ViewPager2, to final fields. Both inflate overloads produce a view that is
 * either detached or added to a parent, and pass it to bind. bind resolves the children by id in a
 * fixed order and builds the holder only when all eight exist. Otherwise the first missing id is
 * reported by name in a NullPointerException.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dorneren.ksa.family.FamilyResources;

/**
 * The constructor is private, so only bind creates instances, and their fields never change
 * afterwards.
 */
public final class ActivityFamilyRankBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast in bind that runs only after all eight lookups
   * succeed, so a root that is not a ConstraintLayout throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final DslTabLayout tbDateLab;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final ViewPager2 vpRank;

  private ActivityFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView ivSearch,
      @NonNull ImageView ivTabBg, @NonNull DslTabLayout tbDateLab, @NonNull TextView title,
      @NonNull AppCompatTextView tvHour, @NonNull ConstraintLayout vgTitle,
      @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    this.back = back;
    this.ivSearch = ivSearch;
    this.ivTabBg = ivTabBg;
    this.tbDateLab = tbDateLab;
    this.title = title;
    this.tvHour = tvHour;
    this.vgTitle = vgTitle;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params, and bind is
    // handed the layout's own root rather than the parent.
    View root = inflater.inflate(FamilyResources.layout.activity_family_rank, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRankBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Each lookup first stores its id, so a break leaves the first missing child's id. For
    // example, if tbDateLab is missing, then back, ivSearch and ivTabBg were found, id equals
    // FamilyResources.id.tbDateLab, and the remaining four are skipped.
    missingId: {
      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = FamilyResources.id.ivTabBg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = FamilyResources.id.tbDateLab;
      DslTabLayout tbDateLab = ViewBindings.findChildViewById(rootView, id);
      if (tbDateLab == null) {
        break missingId;
      }

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FamilyResources.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.vpRank;
      ViewPager2 vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      return new ActivityFamilyRankBinding((ConstraintLayout) rootView, back, ivSearch, ivTabBg,
          tbDateLab, title, tvHour, vgTitle, vpRank);
    }
    // Reached only via a break. getResourceName converts the id into its package:type/entry name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

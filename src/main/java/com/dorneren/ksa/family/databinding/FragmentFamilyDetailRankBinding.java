/*
 * Holds typed references to the ConstraintLayout root of the fragment_family_detail_rank layout
 * and to six views inside it, so callers can reach them without their own ID lookups. An instance
 * comes either from inflate, which builds the tree and hands it to bind, or from bind alone on a
 * tree that already exists. bind looks up each child by resource ID and builds the binding only
 * when all six are found; otherwise it throws, naming the first missing ID. Every field is final
 * and set once in the private constructor, so an instance never changes which views it points at.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dorneren.ksa.family.FamilyResources;

public final class FragmentFamilyDetailRankBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bigRichQuestion;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final RecyclerView rvBigRich;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters are positional and must keep the order of bind's constructor call; the two
   * LinearLayout parameters would accept each other's view without a compile error.
   */
  private FragmentFamilyDetailRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bigRichQuestion, @NonNull ImageView icQuestion,
      @NonNull RecyclerView rvBigRich, @NonNull DslTabLayout tabLayout,
      @NonNull LinearLayout view1, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bigRichQuestion = bigRichQuestion;
    this.icQuestion = icQuestion;
    this.rvBigRich = rvBigRich;
    this.tabLayout = tabLayout;
    this.view1 = view1;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyDetailRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // call returns the layout root; attaching happens by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(FamilyResources.layout.fragment_family_detail_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyDetailRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = FamilyResources.id.bigRichQuestion;
      LinearLayout bigRichQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bigRichQuestion == null) {
        break missingId;
      }

      id = FamilyResources.id.icQuestion;
      ImageView icQuestion = ViewBindings.findChildViewById(rootView, id);
      if (icQuestion == null) {
        break missingId;
      }

      id = FamilyResources.id.rvBigRich;
      RecyclerView rvBigRich = ViewBindings.findChildViewById(rootView, id);
      if (rvBigRich == null) {
        break missingId;
      }

      id = FamilyResources.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = FamilyResources.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentFamilyDetailRankBinding((ConstraintLayout) rootView, bigRichQuestion,
          icQuestion, rvBigRich, tabLayout, view1, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

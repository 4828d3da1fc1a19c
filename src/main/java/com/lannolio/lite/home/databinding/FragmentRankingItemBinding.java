/*
 * Gives typed access to the views of the fragment_ranking_item layout. Either inflate call builds
 * the view tree from that layout resource and passes its root to bind. bind looks up each required
 * child by id under that root, wraps the me_rank child in its own LayoutMeRankingBinding, and
 * hands every result to the private constructor, which stores each in a final field. The lookups
 * run in a fixed order and stop at the first absent view. That view is reported by resource name
 * in a NullPointerException, so a binding that is returned never holds a null field.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.commom.view.GradientTextView;
import com.lannolio.lite.commom.view.countdown.CountDownTextView;
import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.ShimmerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankingItemBinding implements ViewBinding {
  /**
   * Root view of the layout and the value of getRoot; bind casts the given view to
   * ConstraintLayout, so a layout whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView lvList;

  /**
   * Holds the binding built in bind from the view with id me_rank, not that view itself.
   */
  @NonNull
  public final LayoutMeRankingBinding meRank;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerLayout recyclerShimmerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeableImageView top1Avatar;

  @NonNull
  public final GradientTextView top1Balance;

  @NonNull
  public final AppCompatImageView top1MediaAnimView;

  @NonNull
  public final GradientTextView top1Name;

  @NonNull
  public final CountDownTextView tvRefreshTime;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentRankingItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull AppCompatImageView ivGender, @NonNull LinearLayout llUserInfo, @NonNull RecyclerView lvList,
      @NonNull LayoutMeRankingBinding meRank, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShimmerLayout recyclerShimmerLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeableImageView top1Avatar, @NonNull GradientTextView top1Balance,
      @NonNull AppCompatImageView top1MediaAnimView, @NonNull GradientTextView top1Name,
      @NonNull CountDownTextView tvRefreshTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivCountryFlag = ivCountryFlag;
    this.ivGender = ivGender;
    this.llUserInfo = llUserInfo;
    this.lvList = lvList;
    this.meRank = meRank;
    this.nestedScrollView = nestedScrollView;
    this.recyclerShimmerLayout = recyclerShimmerLayout;
    this.refreshLayout = refreshLayout;
    this.top1Avatar = top1Avatar;
    this.top1Balance = top1Balance;
    this.top1MediaAnimView = top1MediaAnimView;
    this.top1Name = top1Name;
    this.tvRefreshTime = tvRefreshTime;
  }

  /**
   * Returns the same root object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // while still returning the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(AppResources.layout.fragment_ranking_item, parent, false);
    // Attaching by hand after inflating keeps bind working on the inflated root whether or not a
    // parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains all fifteen ids looked up below.
   */
  @NonNull
  public static FragmentRankingItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed; e.g. if
    // appBarLayout and collapsingToolbar are found but ivCountryFlag is not, the block is left at
    // the third lookup, and the twelve later ids are never checked.
    missingId: {
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = AppResources.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = AppResources.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = AppResources.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = AppResources.id.lvList;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = AppResources.id.me_rank;
      // Looked up as a plain View because only the binding built from it on the next step is
      // stored.
      View meRank = ViewBindings.findChildViewById(rootView, id);
      if (meRank == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind is never handed a null view.
      LayoutMeRankingBinding binding_meRank = LayoutMeRankingBinding.bind(meRank);

      id = AppResources.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = AppResources.id.recyclerShimmerLayout;
      ShimmerLayout recyclerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerLayout == null) {
        break missingId;
      }

      id = AppResources.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.id.top1Avatar;
      ShapeableImageView top1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (top1Avatar == null) {
        break missingId;
      }

      id = AppResources.id.top1Balance;
      GradientTextView top1Balance = ViewBindings.findChildViewById(rootView, id);
      if (top1Balance == null) {
        break missingId;
      }

      id = AppResources.id.top1MediaAnimView;
      AppCompatImageView top1MediaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (top1MediaAnimView == null) {
        break missingId;
      }

      id = AppResources.id.top1Name;
      GradientTextView top1Name = ViewBindings.findChildViewById(rootView, id);
      if (top1Name == null) {
        break missingId;
      }

      id = AppResources.id.tvRefreshTime;
      CountDownTextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new FragmentRankingItemBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, ivCountryFlag, ivGender, llUserInfo, lvList, binding_meRank,
          nestedScrollView, recyclerShimmerLayout, refreshLayout, top1Avatar, top1Balance,
          top1MediaAnimView, top1Name, tvRefreshTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches callers as this exception with the name in its message, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

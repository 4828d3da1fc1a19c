/*
 * Gives typed access to the views of the fragment_trend layout. inflate builds the tree from the
 * layout resource and hands the root to bind, which resolves each required child by id in a fixed
 * order. The keySkeleton and trendHead children are wrapped in their own bindings,
 * SkeletonTrendViewBinding and LayoutHeadTrendViewBinding, and those bindings are stored instead
 * of the views. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException, so a constructed binding has no null fields.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lannolio.lite.home.AppResources;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentTrendBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to FrameLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablTrend;

  @NonNull
  public final BannerViewPager bannerTrend;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivLayoutMode;

  /**
   * Nested binding built in bind from the view with id keySkeleton, not the view itself.
   */
  @NonNull
  public final SkeletonTrendViewBinding keySkeleton;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppCompatTextView selectAll;

  @NonNull
  public final AppCompatTextView selectGame;

  /**
   * Nested binding built in bind from the view with id trendHead once that view is found.
   */
  @NonNull
  public final LayoutHeadTrendViewBinding trendHead;

  @NonNull
  public final ViewPager2 vpTrend;

  /**
   * Private: only bind calls it, and only after every argument has been found.
   */
  private FragmentTrendBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablTrend,
      @NonNull BannerViewPager bannerTrend,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivLayoutMode,
      @NonNull SkeletonTrendViewBinding keySkeleton, @NonNull LinearLayout llSelectArea,
      @NonNull LinearLayout llTitle, @NonNull CoordinatorLayout mainContent,
      @NonNull AppCompatTextView selectAll, @NonNull AppCompatTextView selectGame,
      @NonNull LayoutHeadTrendViewBinding trendHead, @NonNull ViewPager2 vpTrend) {
    this.rootView = rootView;
    this.ablTrend = ablTrend;
    this.bannerTrend = bannerTrend;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivCountryFlag = ivCountryFlag;
    this.ivLayoutMode = ivLayoutMode;
    this.keySkeleton = keySkeleton;
    this.llSelectArea = llSelectArea;
    this.llTitle = llTitle;
    this.mainContent = mainContent;
    this.selectAll = selectAll;
    this.selectGame = selectGame;
    this.trendHead = trendHead;
    this.vpTrend = vpTrend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without layout params from a
   * container.
   */
  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for the root
    // yet return the root itself, which is what bind must receive.
    View root = inflater.inflate(AppResources.layout.fragment_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches fragment_trend: a FrameLayout root that contains all
   * thirteen ids looked up below.
   */
  @NonNull
  public static FragmentTrendBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view; e.g. if the
    // first four views exist but ivLayoutMode does not, the block is left at the fifth lookup, the
    // message names ivLayoutMode, and later ids are never checked.
    missingId: {
      id = AppResources.id.ablTrend;
      AppBarLayout ablTrend = ViewBindings.findChildViewById(rootView, id);
      if (ablTrend == null) {
        break missingId;
      }

      id = AppResources.id.bannerTrend;
      BannerViewPager bannerTrend = ViewBindings.findChildViewById(rootView, id);
      if (bannerTrend == null) {
        break missingId;
      }

      id = AppResources.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = AppResources.id.ivLayoutMode;
      AppCompatImageView ivLayoutMode = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutMode == null) {
        break missingId;
      }

      id = AppResources.id.keySkeleton;
      // Looked up as a plain View; only the binding built from it on the next step is kept.
      View keySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (keySkeleton == null) {
        break missingId;
      }
      // Built right after the null check, so bind is never given null.
      SkeletonTrendViewBinding binding_keySkeleton = SkeletonTrendViewBinding.bind(keySkeleton);

      id = AppResources.id.llSelectArea;
      LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = AppResources.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = AppResources.id.mainContent;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = AppResources.id.selectAll;
      AppCompatTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = AppResources.id.selectGame;
      AppCompatTextView selectGame = ViewBindings.findChildViewById(rootView, id);
      if (selectGame == null) {
        break missingId;
      }

      id = AppResources.id.trendHead;
      // Same pattern as keySkeleton: the view is found first, then wrapped in its binding.
      View trendHead = ViewBindings.findChildViewById(rootView, id);
      if (trendHead == null) {
        break missingId;
      }
      LayoutHeadTrendViewBinding binding_trendHead = LayoutHeadTrendViewBinding.bind(trendHead);

      id = AppResources.id.vpTrend;
      ViewPager2 vpTrend = ViewBindings.findChildViewById(rootView, id);
      if (vpTrend == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentTrendBinding((FrameLayout) rootView, ablTrend, bannerTrend,
          collapsingToolbarLayout, ivCountryFlag, ivLayoutMode, binding_keySkeleton, llSelectArea,
          llTitle, mainContent, selectAll, selectGame, binding_trendHead, vpTrend);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

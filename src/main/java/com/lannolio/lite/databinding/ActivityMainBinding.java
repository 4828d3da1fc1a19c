/*
 * Binds the main screen's layout to typed references: a FrameLayout root holding a floating reward
 * view, a tab bar and a ViewPager2. inflate creates the tree and passes it to bind. bind checks
 * each required child in turn and throws, naming the first missing ID.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lannolio.lite.AppResources;
import com.lannolio.lite.ui.MainTabLayout;
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout csRoot;

  @NonNull
  public final LuckyGiftRewardFloatingView luckyGiftRewardFloatingView;

  @NonNull
  public final MainTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpHome;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout csRoot,
      @NonNull LuckyGiftRewardFloatingView luckyGiftRewardFloatingView,
      @NonNull MainTabLayout tabLayout, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.csRoot = csRoot;
    this.luckyGiftRewardFloatingView = luckyGiftRewardFloatingView;
    this.tabLayout = tabLayout;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root is returned; parent only supplies layout
    // parameters.
    View root = inflater.inflate(AppResources.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below. Checks run in order of floating view, tab bar,
    // pager, so if tabLayout is missing its ID is reported and vpHome is never looked up.
    missingId: {
      // The root is cast rather than looked up, so a non-FrameLayout root fails with
      // ClassCastException.
      FrameLayout csRoot = (FrameLayout) rootView;

      id = AppResources.id.luckyGiftRewardFloatingView;
      LuckyGiftRewardFloatingView luckyGiftRewardFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftRewardFloatingView == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      MainTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, csRoot, luckyGiftRewardFloatingView,
          tabLayout, vpHome);
    }
    // id still holds the ID of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the skeleton_mine_view placeholder layout, whose root must be a ShimmerLayout
 * that contains a LinearLayout with the id llSkeletonMineView. inflate always inflates without
 * attaching. When asked, it adds the view to the parent itself, and then bind looks up the child
 * and builds the holder.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.home.AppResources;
import com.lannolio.lite.view.ShimmerLayout;

public final class SkeletonMineViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final LinearLayout llSkeletonMineView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  private SkeletonMineViewBinding(@NonNull ShimmerLayout rootView,
      @NonNull LinearLayout llSkeletonMineView, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.llSkeletonMineView = llSkeletonMineView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though the parent still supplies layout
    // params; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(AppResources.layout.skeleton_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMineViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the exception below, and id still holds
    // the id that was not found.
    missingId: {
      id = AppResources.id.llSkeletonMineView;
      LinearLayout llSkeletonMineView = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonMineView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ShimmerLayout throws
      // ClassCastException instead of the missing-view error.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new SkeletonMineViewBinding((ShimmerLayout) rootView, llSkeletonMineView,
          shimmerLayout);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

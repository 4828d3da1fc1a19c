/*
 * View binding for the skeleton_trend_view placeholder layout. Its ShimmerLayout root must hold a
 * LinearLayout keySkeletonRoot and four views with ids view2, view3, view6 and view7. inflate
 * always inflates without attaching and adds the root to the parent only when asked. bind then
 * checks each child in a fixed order and fails on the first one it cannot find.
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

public final class SkeletonTrendViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final LinearLayout keySkeletonRoot;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * The four viewN fields are typed as plain View, so their concrete widget class is never
   * checked.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private SkeletonTrendViewBinding(@NonNull ShimmerLayout rootView,
      @NonNull LinearLayout keySkeletonRoot, @NonNull ShimmerLayout shimmerLayout,
      @NonNull View view2, @NonNull View view3, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.keySkeletonRoot = keySkeletonRoot;
    this.shimmerLayout = shimmerLayout;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTrendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTrendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, but parent still supplies layout params; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.skeleton_trend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTrendViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block, and id still holds the id that was not found.
    missingId: {
      id = AppResources.id.keySkeletonRoot;
      LinearLayout keySkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (keySkeletonRoot == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      // id is reassigned before each lookup so the error names the first view that is missing; if
      // view2 is found but view3 is not, the message names view3 and view6 and view7 are never
      // checked.
      id = AppResources.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = AppResources.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = AppResources.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = AppResources.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new SkeletonTrendViewBinding((ShimmerLayout) rootView, keySkeletonRoot, shimmerLayout,
          view2, view3, view6, view7);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

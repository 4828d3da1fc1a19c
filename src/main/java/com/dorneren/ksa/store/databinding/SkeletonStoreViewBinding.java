/*
 * Binds the store skeleton layout. Its root is itself a ShimmerLayout with no child looked up, so
 * bind only casts the root and stores the same object in both fields.
 */
package com.dorneren.ksa.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.view.ShimmerLayout;
import com.dorneren.ksa.store.R;

public final class SkeletonStoreViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * This field is the same object as rootView.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  private SkeletonStoreViewBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonStoreViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
    // NullPointerException with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type causes ClassCastException here.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new SkeletonStoreViewBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}

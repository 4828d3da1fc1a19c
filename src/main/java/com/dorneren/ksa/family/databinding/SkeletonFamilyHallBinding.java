/*
 * Binds the skeleton_family_hall layout, whose root is a ShimmerLayout, to typed fields. Both
 * inflate methods inflate the layout and pass its root to bind, which looks up the one required
 * child and builds the binding, or throws if that child is absent.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.ShimmerLayout;
import com.dorneren.ksa.family.R;

public final class SkeletonFamilyHallBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final LinearLayout keySkeletonRoot;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private SkeletonFamilyHallBinding(@NonNull ShimmerLayout rootView,
      @NonNull LinearLayout keySkeletonRoot, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.keySkeletonRoot = keySkeletonRoot;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFamilyHallBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required child view was not found.
    int id;
    missingId: {
      id = R.id.keySkeletonRoot;
      LinearLayout keySkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (keySkeletonRoot == null) {
        break missingId;
      }

      // The root itself serves as shimmerLayout, so both fields hold the same object; the cast
      // fails if the root is not a ShimmerLayout.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new SkeletonFamilyHallBinding((ShimmerLayout) rootView, keySkeletonRoot,
          shimmerLayout);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SkeletonFamilyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFamilyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.skeleton_family_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

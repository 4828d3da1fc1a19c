/*
 * Binds the views of the activity_home_rank layout into typed fields. inflate creates the layout
 * and passes its root to bind, which looks up each required child by id and builds the binding
 * only when all five are found. The fields and the ConstraintLayout root are set once in the
 * private constructor and never change.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannolio.lite.home.AppResources;

public final class ActivityHomeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView layoutBg;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final DslTabLayout table;

  @NonNull
  public final ViewPager2 vpRank;

  private ActivityHomeRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView layoutBg, @NonNull LinearLayout layoutTop, @NonNull DslTabLayout table,
      @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutBg = layoutBg;
    this.layoutTop = layoutTop;
    this.table = table;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards while
    // the parent still supplies layout parameters. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.activity_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view, which
    // the code below turns into an error. Lookups stop at the first missing view.
    missingId: {
      id = AppResources.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.layoutBg;
      ImageView layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = AppResources.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = AppResources.id.table;
      DslTabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = AppResources.id.vpRank;
      ViewPager2 vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHomeRankBinding((ConstraintLayout) rootView, ivBack, layoutBg, layoutTop,
          table, vpRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If vpRank is the first missing view, for example, the message ends with the resource name of
    // the vpRank id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

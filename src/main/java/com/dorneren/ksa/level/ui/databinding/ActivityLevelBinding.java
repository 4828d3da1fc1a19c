/*
 * Binds the views of the activity_level layout to typed fields, so callers can reach them without
 * their own lookups. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind finds every required child before it builds the
 * object, so a returned binding never holds a null field, and it fails on the first id it cannot
 * find.
 */
package com.dorneren.ksa.level.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorneren.ksa.level.ui.R_2;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCharmTab;

  @NonNull
  public final TextView tvWealthTab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvCharmTab, @NonNull TextView tvWealthTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.root = root;
    this.titleBar = titleBar;
    this.tvCharmTab = tvCharmTab;
    this.tvWealthTab = tvWealthTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the layout
    // root itself. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R_2.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R_2.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout. No id is set for
      // this step, so that failure bypasses the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R_2.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R_2.id.tvCharmTab;
      TextView tvCharmTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmTab == null) {
        break missingId;
      }

      id = R_2.id.tvWealthTab;
      TextView tvWealthTab = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthTab == null) {
        break missingId;
      }

      id = R_2.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLevelBinding((ConstraintLayout) rootView, ivBack, root, titleBar,
          tvCharmTab, tvWealthTab, viewPager);
    }
    // Control reaches here only through a break. getResourceName turns the last id tried into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

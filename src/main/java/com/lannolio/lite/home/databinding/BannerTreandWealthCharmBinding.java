/*
 * Wraps an inflated banner layout rooted at a ConstraintLayout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either returns a binding
 * with typed references to all of them or throws, naming the first id it could not find. The
 * fields are set once, in the private constructor. Callers then reach the three avatars, three
 * covers, rank label and times label through this object, after a single lookup pass.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.home.AppResources;

public final class BannerTreandWealthCharmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar1;

  @NonNull
  public final ShapeableImageView avatar2;

  @NonNull
  public final ShapeableImageView avatar3;

  @NonNull
  public final ShapeableImageView cover1;

  @NonNull
  public final ShapeableImageView cover2;

  @NonNull
  public final AppCompatImageView cover3;

  @NonNull
  public final AppCompatTextView rankType;

  @NonNull
  public final TextView timesType;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field here
   * is ever null.
   */
  private BannerTreandWealthCharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar1, @NonNull ShapeableImageView avatar2,
      @NonNull ShapeableImageView avatar3, @NonNull ShapeableImageView cover1,
      @NonNull ShapeableImageView cover2, @NonNull AppCompatImageView cover3,
      @NonNull AppCompatTextView rankType, @NonNull TextView timesType) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.rankType = rankType;
    this.timesType = timesType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTreandWealthCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTreandWealthCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.banner_treand_wealth_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTreandWealthCharmBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labelled block to the throw after it. The
    // block returns a binding only when all eight views are found.
    missingId: {
      id = AppResources.id.avatar1;
      ShapeableImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = AppResources.id.avatar2;
      ShapeableImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = AppResources.id.avatar3;
      ShapeableImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = AppResources.id.cover1;
      ShapeableImageView cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = AppResources.id.cover2;
      ShapeableImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = AppResources.id.cover3;
      // cover3 is looked up as an AppCompatImageView, unlike the two ShapeableImageView covers. If
      // the layout's view type does not match, the assignment throws ClassCastException instead of
      // reaching the missing-id path.
      AppCompatImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = AppResources.id.rankType;
      AppCompatTextView rankType = ViewBindings.findChildViewById(rootView, id);
      if (rankType == null) {
        break missingId;
      }

      id = AppResources.id.timesType;
      TextView timesType = ViewBindings.findChildViewById(rootView, id);
      if (timesType == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BannerTreandWealthCharmBinding((ConstraintLayout) rootView, avatar1, avatar2,
          avatar3, cover1, cover2, cover3, rankType, timesType);
    }
    // For example, if rankType is absent, id still holds AppResources.id.rankType, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

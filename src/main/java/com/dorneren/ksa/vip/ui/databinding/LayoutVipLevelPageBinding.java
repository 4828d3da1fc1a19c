/*
 * Binds the layout_vip_level_page layout, whose root is a NestedScrollView, to sixteen typed
 * fields. Fifteen of these are child views looked up by ID, and one is the root itself. The
 * inflate overloads build the tree and pass it to bind. bind walks the children in a fixed order
 * and stops at the first absent ID, throwing an exception that names it. Only after every lookup
 * succeeds does the private constructor receive all views, so a returned binding never holds a
 * null field.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.vip.ui.UiResourceIds;
import com.dorlavo.star.vip.ui.view.GradientTextView;

import org.libpag.PAGImageView;

public final class LayoutVipLevelPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clVipHero;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final PAGImageView ivBgPag;

  @NonNull
  public final LinearLayout llVipBenefits;

  @NonNull
  public final LinearLayout llVipDecorations;

  /**
   * Not looked up by ID. bind fills it with the root view cast to NestedScrollView, so it holds
   * the same object as rootView and getRoot().
   */
  @NonNull
  public final NestedScrollView nsvVipPage;

  @NonNull
  public final PAGImageView pagVipMedal;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvVipOutfit;

  @NonNull
  public final RecyclerView rvVipPrivilege;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final GradientTextView tvVipDecoration;

  @NonNull
  public final AppCompatImageView tvVipLevelImg;

  @NonNull
  public final GradientTextView tvVipPrivilegeTitle;

  private LayoutVipLevelPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clVipHero, @NonNull AppCompatImageView ivBg,
      @NonNull PAGImageView ivBgPag, @NonNull LinearLayout llVipBenefits,
      @NonNull LinearLayout llVipDecorations, @NonNull NestedScrollView nsvVipPage,
      @NonNull PAGImageView pagVipMedal, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvVipOutfit, @NonNull RecyclerView rvVipPrivilege,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvTips, @NonNull GradientTextView tvVipDecoration,
      @NonNull AppCompatImageView tvVipLevelImg, @NonNull GradientTextView tvVipPrivilegeTitle) {
    this.rootView = rootView;
    this.clVipHero = clVipHero;
    this.ivBg = ivBg;
    this.ivBgPag = ivBgPag;
    this.llVipBenefits = llVipBenefits;
    this.llVipDecorations = llVipDecorations;
    this.nsvVipPage = nsvVipPage;
    this.pagVipMedal = pagVipMedal;
    this.pbProgress = pbProgress;
    this.rvVipOutfit = rvVipOutfit;
    this.rvVipPrivilege = rvVipPrivilege;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
    this.tvVipDecoration = tvVipDecoration;
    this.tvVipLevelImg = tvVipLevelImg;
    this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipLevelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the scroll view root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipLevelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params for the root
    // without attaching it. Attaching happens only through addView below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(UiResourceIds.layout.layout_vip_level_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipLevelPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If several views are missing, the
      // exception reports only the earliest one, and the lookups after it are skipped.
      id = UiResourceIds.id.clVipHero;
      ConstraintLayout clVipHero = ViewBindings.findChildViewById(rootView, id);
      if (clVipHero == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivBgPag;
      PAGImageView ivBgPag = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPag == null) {
        break missingId;
      }

      id = UiResourceIds.id.llVipBenefits;
      LinearLayout llVipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llVipBenefits == null) {
        break missingId;
      }

      id = UiResourceIds.id.llVipDecorations;
      LinearLayout llVipDecorations = ViewBindings.findChildViewById(rootView, id);
      if (llVipDecorations == null) {
        break missingId;
      }

      // The root plays this role directly, so no ID check is made for it. A root that is not a
      // NestedScrollView throws ClassCastException here, before the later lookups run. In that
      // case the missing-view exception is never reached.
      NestedScrollView nsvVipPage = (NestedScrollView) rootView;

      id = UiResourceIds.id.pagVipMedal;
      PAGImageView pagVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (pagVipMedal == null) {
        break missingId;
      }

      id = UiResourceIds.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = UiResourceIds.id.rvVipOutfit;
      RecyclerView rvVipOutfit = ViewBindings.findChildViewById(rootView, id);
      if (rvVipOutfit == null) {
        break missingId;
      }

      id = UiResourceIds.id.rvVipPrivilege;
      RecyclerView rvVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPrivilege == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipDecoration;
      GradientTextView tvVipDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDecoration == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipLevelImg;
      AppCompatImageView tvVipLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelImg == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipPrivilegeTitle;
      GradientTextView tvVipPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivilegeTitle == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter. Since nsvVipPage is the same cast
      // object, both fields end up referring to one view.
      return new LayoutVipLevelPageBinding((NestedScrollView) rootView, clVipHero, ivBg, ivBgPag,
          llVipBenefits, llVipDecorations, nsvVipPage, pagVipMedal, pbProgress, rvVipOutfit,
          rvVipPrivilege, tvDesc, tvProgress, tvTips, tvVipDecoration, tvVipLevelImg,
          tvVipPrivilegeTitle);
    }
    // Example: if every view up to pbProgress is found but rvVipOutfit is not, id holds
    // rvVipOutfit's ID at the break. The message then ends in package:id/rvVipOutfit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

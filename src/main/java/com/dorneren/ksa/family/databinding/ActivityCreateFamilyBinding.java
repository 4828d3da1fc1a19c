/*
 * Binds the views of the activity_create_family layout to typed fields. inflate builds the view
 * tree and hands its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * finds fifteen child views by id, in declaration order, and builds the holder only when all
 * exist; otherwise it throws with the first missing id's name. The root appears twice in the
 * result: as the private root returned by getRoot and as the public rootView field.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

public final class ActivityCreateFamilyBinding implements ViewBinding {
  /**
   * The top view, private and returned by getRoot; it holds the same object as rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ImageView bgBigPic;

  @NonNull
  public final ImageView bgTopBg;

  @NonNull
  public final TextView condition1;

  @NonNull
  public final TextView condition2;

  @NonNull
  public final TextView condition3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBecomeLuxury;

  @NonNull
  public final LinearLayout llCreatedFamilyTips;

  @NonNull
  public final LinearLayout llIdCopy;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Public alias of the root, the same ConstraintLayout as root; it is not found by id but cast
   * from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View view;

  private ActivityCreateFamilyBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView back, @NonNull ImageView bgBigPic, @NonNull ImageView bgTopBg,
      @NonNull TextView condition1, @NonNull TextView condition2, @NonNull TextView condition3,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llBecomeLuxury, @NonNull LinearLayout llCreatedFamilyTips,
      @NonNull LinearLayout llIdCopy, @NonNull NestedScrollView nsvContent,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvConfig,
      @NonNull ConstraintLayout vgTitle, @NonNull View view) {
    this.root = root;
    this.back = back;
    this.bgBigPic = bgBigPic;
    this.bgTopBg = bgTopBg;
    this.condition1 = condition1;
    this.condition2 = condition2;
    this.condition3 = condition3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llBecomeLuxury = llBecomeLuxury;
    this.llCreatedFamilyTips = llCreatedFamilyTips;
    this.llIdCopy = llIdCopy;
    this.nsvContent = nsvContent;
    this.rootView = rootView;
    this.tvConfig = tvConfig;
    this.vgTitle = vgTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received.
    return root;
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout params for the
    // root, and attaching happens below.
    View root = inflater.inflate(FamilyResources.layout.activity_create_family, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves it naming the view that was not found;
      // lookups search only below rootView.
      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.bg_big_pic;
      ImageView bgBigPic = ViewBindings.findChildViewById(rootView, id);
      if (bgBigPic == null) {
        break missingId;
      }

      id = FamilyResources.id.bg_top_bg;
      ImageView bgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (bgTopBg == null) {
        break missingId;
      }

      id = FamilyResources.id.condition1;
      TextView condition1 = ViewBindings.findChildViewById(rootView, id);
      if (condition1 == null) {
        break missingId;
      }

      id = FamilyResources.id.condition2;
      TextView condition2 = ViewBindings.findChildViewById(rootView, id);
      if (condition2 == null) {
        break missingId;
      }

      id = FamilyResources.id.condition3;
      TextView condition3 = ViewBindings.findChildViewById(rootView, id);
      if (condition3 == null) {
        break missingId;
      }

      id = FamilyResources.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = FamilyResources.id.llBecomeLuxury;
      LinearLayout llBecomeLuxury = ViewBindings.findChildViewById(rootView, id);
      if (llBecomeLuxury == null) {
        break missingId;
      }

      id = FamilyResources.id.llCreatedFamilyTips;
      LinearLayout llCreatedFamilyTips = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedFamilyTips == null) {
        break missingId;
      }

      id = FamilyResources.id.llIdCopy;
      LinearLayout llIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (llIdCopy == null) {
        break missingId;
      }

      id = FamilyResources.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id check; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tvConfig is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = FamilyResources.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeed; the root is passed twice, once through this
      // cast for root and once as rootView_.
      return new ActivityCreateFamilyBinding((ConstraintLayout) rootView, back, bgBigPic, bgTopBg,
          condition1, condition2, condition3, linearLayout, linearLayout2, llBecomeLuxury,
          llCreatedFamilyTips, llIdCopy, nsvContent, rootView_, tvConfig, vgTitle, view);
    }
    // For example, if back through nsvContent are found but tvConfig is not, id holds tvConfig's
    // id and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

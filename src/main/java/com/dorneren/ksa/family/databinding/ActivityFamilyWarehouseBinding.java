/*
 * Binds the views of the activity_family_warehouse layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either use one of the two inflate methods, which both end
 * in bind, or pass a tree they already inflated straight to bind. bind looks up thirteen child
 * views by resource id in a fixed order. It builds the binding only when every lookup succeeds,
 * and otherwise throws NullPointerException. The binding holds no state beyond final view
 * references set once in the constructor.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFamilyWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final HorizontalScrollView hsvGiftTabs;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is not looked up by id. bind passes the cast root view here as well, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vgTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field stays
   * non-null for the life of the binding.
   */
  private ActivityFamilyWarehouseBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clBottom, @NonNull HorizontalScrollView hsvGiftTabs,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTabs,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGiftList, @NonNull TextView tvGiftDesc, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull FrameLayout vgTitle) {
    this.rootView_ = rootView_;
    this.clBottom = clBottom;
    this.hsvGiftTabs = hsvGiftTabs;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivMore = ivMore;
    this.llEmpty = llEmpty;
    this.llTabs = llTabs;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvGiftList = rvGiftList;
    this.tvGiftDesc = tvGiftDesc;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFamilyWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching. parent only supplies layout
    // params for the root. The add is done explicitly below, so bind receives the layout root
    // rather than parent.
    View root = inflater.inflate(FamilyResources.layout.activity_family_warehouse, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyWarehouseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the resource id that was
    // tried. For example, if ivEmpty is missing, the checks for clBottom, hsvGiftTabs and ivBack
    // pass, id is FamilyResources.id.ivEmpty, and the break skips the remaining lookups.
    missingId: {
      id = FamilyResources.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = FamilyResources.id.hsvGiftTabs;
      HorizontalScrollView hsvGiftTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvGiftTabs == null) {
        break missingId;
      }

      id = FamilyResources.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = FamilyResources.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = FamilyResources.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = FamilyResources.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before rvGiftList and the later views are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = FamilyResources.id.rvGiftList;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = FamilyResources.id.tvGiftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = FamilyResources.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = FamilyResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      FrameLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityFamilyWarehouseBinding((ConstraintLayout) rootView, clBottom, hsvGiftTabs,
          ivBack, ivEmpty, ivMore, llEmpty, llTabs, refreshLayout, rootView_, rvGiftList, tvGiftDesc,
          tvSend, tvTitle, vgTitle);
    }
    // Converts the numeric id into its package-qualified resource name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

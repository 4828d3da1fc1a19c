/*
 * Holds typed references to the three child views of the item_vip_outfit layout under its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds ivVipOutfit,
 * ivVipOutfitBg and tvVipOutfitName in that order. bind creates the holder only if all three
 * exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.vip.ui.UiResourceIds;

public final class ItemVipOutfitBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVipOutfit;

  @NonNull
  public final AppCompatImageView ivVipOutfitBg;

  @NonNull
  public final AppCompatTextView tvVipOutfitName;

  private ItemVipOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVipOutfit, @NonNull AppCompatImageView ivVipOutfitBg,
      @NonNull AppCompatTextView tvVipOutfitName) {
    this.rootView = rootView;
    this.ivVipOutfit = ivVipOutfit;
    this.ivVipOutfitBg = ivVipOutfitBg;
    this.tvVipOutfitName = tvVipOutfitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so bind always gets the item root; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(UiResourceIds.layout.item_vip_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOutfitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; for example,
    // if ivVipOutfitBg is absent, ivVipOutfit has passed, tvVipOutfitName is never searched, and
    // the message names ivVipOutfitBg.
    missingId: {
      id = UiResourceIds.id.ivVipOutfit;
      // Only descendants of rootView are searched; if rootView is not a ViewGroup, this first
      // lookup fails.
      AppCompatImageView ivVipOutfit = ViewBindings.findChildViewById(rootView, id);
      if (ivVipOutfit == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivVipOutfitBg;
      AppCompatImageView ivVipOutfitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipOutfitBg == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvVipOutfitName;
      AppCompatTextView tvVipOutfitName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOutfitName == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ItemVipOutfitBinding((ConstraintLayout) rootView, ivVipOutfit, ivVipOutfitBg,
          tvVipOutfitName);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

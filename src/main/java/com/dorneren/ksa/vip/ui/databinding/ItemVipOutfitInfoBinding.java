/*
 * Gives typed access to the root and three child views of the item_vip_outfit_info layout. Both
 * inflate overloads end in bind, and bind also accepts a view inflated elsewhere. bind finds every
 * child by ID and builds the binding only when all three exist; otherwise it throws and names the
 * first ID it could not find.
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

public final class ItemVipOutfitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemVipOutfitInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivVipBg, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivVipBg = ivVipBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOutfitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOutfitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // that container while attaching is left to the addView below. When attachToParent is true,
    // addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(UiResourceIds.layout.item_vip_outfit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOutfitInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = UiResourceIds.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivVipBg;
      AppCompatImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view exception.
      return new ItemVipOutfitInfoBinding((ConstraintLayout) rootView, ivIcon, ivVipBg, tvName);
    }
    // Example: if ivIcon is found but ivVipBg is not, id still holds ivVipBg's ID when the break
    // runs. The message then ends with a resource name of the form package:id/ivVipBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

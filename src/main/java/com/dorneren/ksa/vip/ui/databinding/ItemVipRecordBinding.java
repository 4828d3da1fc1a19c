/*
 * Maps the item_vip_record layout onto a ConstraintLayout root plus six children: two ImageViews
 * and four TextViews. Both inflate overloads build the view tree and then delegate to bind. An
 * instance can only come from bind, and bind only returns one after all six lookups succeed. Any
 * absent child makes bind throw a NullPointerException that names the first missing ID.
 */
package com.dorneren.ksa.vip.ui.databinding;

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

import com.dorneren.ksa.vip.ui.UiResourceIds;

public final class ItemVipRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemVipRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivIcon, @NonNull TextView tvCost, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivIcon = ivIcon;
    this.tvCost = tvCost;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below instead of the inflater. With attachToParent
    // true, parent is dereferenced and so must not be null.
    View root = inflater.inflate(UiResourceIds.layout.item_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups follow field order: ivCoin, ivIcon, tvCost, tvDate, tvDesc, tvTitle. The
      // first of these that is absent decides the ID reported in the exception.
      id = UiResourceIds.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = UiResourceIds.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Another root type raises ClassCastException here
      // instead of the missing-view exception.
      return new ItemVipRecordBinding((ConstraintLayout) rootView, ivCoin, ivIcon, tvCost, tvDate,
          tvDesc, tvTitle);
    }
    // Example: with ivCoin, ivIcon and tvCost present but tvDate absent, the break leaves id at
    // tvDate's ID. The message then ends in package:id/tvDate, and tvDesc and tvTitle are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated store goods item layout and keeps typed references to its root
 * ConstraintLayout and six child views, so callers need not look them up again. Both inflate
 * overloads inflate the layout and pass it to bind, which finds every required child by ID and
 * builds an immutable holder. bind can also be called alone on a view inflated elsewhere. If a
 * child is missing, bind throws a NullPointerException that names that ID instead of returning a
 * partly filled object.
 */
package com.dorneren.ksa.store.databinding;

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

import com.dorneren.ksa.store.R;

public final class ItemStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clGoodsRoot;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvUnLockGoods;

  @NonNull
  public final TextView tvWear;

  private ItemStoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsRoot, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTime, @NonNull TextView tvUnLockGoods, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.clGoodsRoot = clGoodsRoot;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTime = tvGoodsTime;
    this.tvUnLockGoods = tvUnLockGoods;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. When
   * attachToParent is true, the view is added afterwards through addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // child not found. The order is ivGoods, tvGoodsName, tvGoodsPrice, tvGoodsTime,
    // tvUnLockGoods, tvWear.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout clGoodsRoot = (ConstraintLayout) rootView;

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTime;
      TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tvUnLockGoods;
      TextView tvUnLockGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockGoods == null) {
        break missingId;
      }

      id = R.id.tvWear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      return new ItemStoreGoodsBinding((ConstraintLayout) rootView, clGoodsRoot, ivGoods,
          tvGoodsName, tvGoodsPrice, tvGoodsTime, tvUnLockGoods, tvWear);
    }
    // Reached only through a break. The local variable may share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a ConstraintLayout-rooted bill row and exposes three image views and five text views as
 * typed final fields. Both inflate overloads inflate item_bill_gift and pass the result to bind.
 * bind looks up all eight children by id in a fixed order, then either builds the binding through
 * the private constructor or throws an exception naming the first missing id. Callers fill the
 * views themselves; the class holds no data and no listeners.
 */
package com.lannolio.lite.revenue.databinding;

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

import com.lannolio.lite.revenue.R;

/**
 * 账单列表项 Binding 类。
 *
 * <h3>功能概述</h3>
 * <p>加载 {@code item_bill_gift.xml} 布局文件，
 * 从 R.id 表获取 View 引用，包含礼物图标、标题、
 * 时间、钻石数量等控件。</p>
 *
 * <h3>使用方式</h3>
 * <pre>{@code
 * ItemBillGiftBinding binding =
 *     ItemBillGiftBinding.inflate(inflater, parent, false);
 * binding.tvBillGiftTitle.setText(title);
 * binding.tvBillDiamondValue.setText(diamondValue);
 * }</pre>
 */
public final class ItemBillGiftBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that was passed into bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBillDiamondValue;

  @NonNull
  public final AppCompatImageView ivBillGift;

  @NonNull
  public final AppCompatImageView ivBillGiftValue;

  @NonNull
  public final AppCompatTextView tvBillDiamondValue;

  @NonNull
  public final AppCompatTextView tvBillGiftSubtitle;

  @NonNull
  public final AppCompatTextView tvBillGiftTime;

  @NonNull
  public final AppCompatTextView tvBillGiftTitle;

  @NonNull
  public final AppCompatTextView tvBillGiftValue;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemBillGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBillDiamondValue, @NonNull AppCompatImageView ivBillGift,
      @NonNull AppCompatImageView ivBillGiftValue, @NonNull AppCompatTextView tvBillDiamondValue,
      @NonNull AppCompatTextView tvBillGiftSubtitle, @NonNull AppCompatTextView tvBillGiftTime,
      @NonNull AppCompatTextView tvBillGiftTitle, @NonNull AppCompatTextView tvBillGiftValue) {
    this.rootView = rootView;
    this.ivBillDiamondValue = ivBillDiamondValue;
    this.ivBillGift = ivBillGift;
    this.ivBillGiftValue = ivBillGiftValue;
    this.tvBillDiamondValue = tvBillDiamondValue;
    this.tvBillGiftSubtitle = tvBillGiftSubtitle;
    this.tvBillGiftTime = tvBillGiftTime;
    this.tvBillGiftTitle = tvBillGiftTitle;
    this.tvBillGiftValue = tvBillGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until a container
    // assigns them, which matters for rows placed in a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams of the parent's type. If
    // attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bill_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillGiftBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    // A null lookup breaks out to the throw, so only a root containing all eight ids reaches the
    // return.
    missingId: {
      id = R.id.ivBillDiamondValue;
      // findChildViewById returns null when no descendant has the id. A view of another class with
      // that id fails with a ClassCastException at this assignment instead.
      AppCompatImageView ivBillDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBillDiamondValue == null) {
        break missingId;
      }

      id = R.id.ivBillGift;
      AppCompatImageView ivBillGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBillGift == null) {
        break missingId;
      }

      id = R.id.ivBillGiftValue;
      AppCompatImageView ivBillGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBillGiftValue == null) {
        break missingId;
      }

      id = R.id.tvBillDiamondValue;
      AppCompatTextView tvBillDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDiamondValue == null) {
        break missingId;
      }

      id = R.id.tvBillGiftSubtitle;
      AppCompatTextView tvBillGiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBillGiftTime;
      AppCompatTextView tvBillGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftTime == null) {
        break missingId;
      }

      id = R.id.tvBillGiftTitle;
      AppCompatTextView tvBillGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvBillGiftValue;
      AppCompatTextView tvBillGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGiftValue == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemBillGiftBinding((ConstraintLayout) rootView, ivBillDiamondValue, ivBillGift,
          ivBillGiftValue, tvBillDiamondValue, tvBillGiftSubtitle, tvBillGiftTime, tvBillGiftTitle,
          tvBillGiftValue);
    }
    // The resource name has the form package:id/name. For example, a missing tvBillGiftTime
    // produces a message ending in ":id/tvBillGiftTime".
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

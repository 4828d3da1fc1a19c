/*
 * Wraps a FrameLayout-rooted date header row holding a single title text view. Both inflate
 * overloads inflate item_bill_date_header and pass the result to bind. bind looks up the title by
 * id, and either builds the binding or throws an exception naming the missing id.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.R;

/**
 * 日期分组标题项 Binding 类。
 *
 * <h3>功能概述</h3>
 * <p>加载 {@code item_bill_date_header.xml} 布局文件，
 * 从 R.id 表获取 View 引用。</p>
 *
 * <h3>使用方式</h3>
 * <pre>{@code
 * ItemBillDateHeaderBinding binding =
 *     ItemBillDateHeaderBinding.inflate(inflater, parent, false);
 * binding.tvBillDateTitle.setText("今天");
 * }</pre>
 */
public final class ItemBillDateHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBillDateTitle;

  private ItemBillDateHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvBillDateTitle) {
    this.rootView = rootView;
    this.tvBillDateTitle = tvBillDateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for LayoutParams; when attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_bill_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, so the return runs only when the title exists.
    missingId: {
      id = R.id.tvBillDateTitle;
      // Searches the root's descendants; a null result means the layout has no view with this id.
      AppCompatTextView tvBillDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the missing-id
      // exception.
      return new ItemBillDateHeaderBinding((FrameLayout) rootView, tvBillDateTitle);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    // The message ends with the resource name in package:id/name form, for example ending
    // ":id/tvBillDateTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

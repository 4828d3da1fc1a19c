/*
 * Binds a layout with a RelativeLayout root holding an ImageView and three TextViews, each exposed
 * as a final field. inflate creates the view tree and optionally adds it to a parent before
 * calling bind. bind resolves the four children in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomOrderMessageLayoutBinding#inflate inflate
 * @see CustomOrderMessageLayoutBinding#bind bind
 */
public final class CustomOrderMessageLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTitle;

  /**
   * Private so that bind is the only path, which ensures all four child references are non-null.
   */
  private CustomOrderMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageIv, @NonNull TextView orderDescription,
      @NonNull TextView orderPrice, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.orderDescription = orderDescription;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomOrderMessageLayoutBinding}.
   */
  @NonNull
  public static CustomOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomOrderMessageLayoutBinding}.
   */
  @NonNull
  public static CustomOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, so a true attachToParent with a
    // null parent fails in addView.
    View rootView = inflater.inflate(R.layout.custom_order_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomOrderMessageLayoutBinding}.
   */
  @NonNull
  public static CustomOrderMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that view. For example, if content_image_iv
    // and order_description are found but order_price is missing, the message names order_price
    // and order_title is never checked.
    missingId: {
      id = R.id.content_image_iv;
      // If a view with this id is not an ImageView, the assignment throws ClassCastException.
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CustomOrderMessageLayoutBinding((RelativeLayout) rootView, contentImageIv,
          orderDescription, orderPrice, orderTitle);
    }
    // getResourceName converts the id to package:type/entry form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

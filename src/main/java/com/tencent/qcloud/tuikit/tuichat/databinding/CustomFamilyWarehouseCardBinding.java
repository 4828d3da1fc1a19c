/*
 * Binds a layout with a ConstraintLayout root holding a FrameLayout, an ImageView and three
 * TextViews, exposing each through a final field. inflate builds the view tree, optionally adds it
 * to a parent, and hands it to bind. bind checks the five children in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomFamilyWarehouseCardBinding#inflate inflate
 * @see CustomFamilyWarehouseCardBinding#bind bind
 */
public final class CustomFamilyWarehouseCardBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns the ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWealthLevelBg;

  @NonNull
  public final ImageView ivWarehouseIcon;

  @NonNull
  public final TextView tvWarehouseAction;

  @NonNull
  public final TextView tvWarehouseDesc;

  @NonNull
  public final TextView tvWarehouseTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private CustomFamilyWarehouseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWealthLevelBg, @NonNull ImageView ivWarehouseIcon,
      @NonNull TextView tvWarehouseAction, @NonNull TextView tvWarehouseDesc,
      @NonNull TextView tvWarehouseTitle) {
    this.rootView = rootView;
    this.flWealthLevelBg = flWealthLevelBg;
    this.ivWarehouseIcon = ivWarehouseIcon;
    this.tvWarehouseAction = tvWarehouseAction;
    this.tvWarehouseDesc = tvWarehouseDesc;
    this.tvWarehouseTitle = tvWarehouseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomFamilyWarehouseCardBinding}.
   */
  @NonNull
  public static CustomFamilyWarehouseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomFamilyWarehouseCardBinding}.
   */
  @NonNull
  public static CustomFamilyWarehouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the view by hand keeps the returned
    // root the inflated view instead of the parent. A true flag with a null parent makes addView
    // throw.
    View rootView = inflater.inflate(R.layout.custom_family_warehouse_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomFamilyWarehouseCardBinding}.
   */
  @NonNull
  public static CustomFamilyWarehouseCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so the exception reports the exact missing view.
    // For example, if the first two views are found but tvWarehouseAction is not, the message
    // names tvWarehouseAction and the last two are never searched.
    missingId: {
      id = R.id.flWealthLevelBg;
      // The lookup covers descendants of the root only. If a view with this id has another type,
      // assigning it throws ClassCastException.
      FrameLayout flWealthLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (flWealthLevelBg == null) {
        break missingId;
      }

      id = R.id.ivWarehouseIcon;
      ImageView ivWarehouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarehouseIcon == null) {
        break missingId;
      }

      id = R.id.tvWarehouseAction;
      TextView tvWarehouseAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseAction == null) {
        break missingId;
      }

      id = R.id.tvWarehouseDesc;
      TextView tvWarehouseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseDesc == null) {
        break missingId;
      }

      id = R.id.tvWarehouseTitle;
      TextView tvWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomFamilyWarehouseCardBinding((ConstraintLayout) rootView, flWealthLevelBg,
          ivWarehouseIcon, tvWarehouseAction, tvWarehouseDesc, tvWarehouseTitle);
    }
    // Converts the numeric id to its package:type/entry name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_vip_privilege_detail layout, which has a ConstraintLayout root, two ImageViews
 * and two TextViews. Inflating through either inflate overload, or handing an existing view to
 * bind, both produce the binding through the same ID checks. The fields are final and are set only
 * by the private constructor, which only bind calls. As a result, every instance that exists had
 * all four children present.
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

public final class ItemVipPrivilegeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemVipPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere. The caller must add it to a view tree if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, even when a parent is given. Attaching
    // happens only through the explicit addView, which dereferences parent, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(UiResourceIds.layout.item_vip_privilege_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run ivIcon, ivImage, tvDesc, tvTitle. If several views are absent, the
      // exception reports whichever comes first in this order.
      id = UiResourceIds.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = UiResourceIds.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // four lookups have already succeeded.
      return new ItemVipPrivilegeDetailBinding((ConstraintLayout) rootView, ivIcon, ivImage, tvDesc,
          tvTitle);
    }
    // getResourceName gives the package-qualified name of the ID held at the break. For example, a
    // missing tvDesc yields a message ending in package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_family_warehouse_member layout, or binds a given root, and holds its four
 * required child views in final fields. The two inflate overloads funnel into bind. bind checks
 * the views in a fixed order and either returns a fully populated binding or throws an exception
 * naming the first missing id.
 */
package com.dorneren.ksa.family.databinding;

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

import com.lannolio.lite.commom.view.CircleImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyWarehouseMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUserId;

  private ItemFamilyWarehouseMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGiftIcon, @NonNull TextView tvNick,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.tvNick = tvNick;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyWarehouseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyWarehouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attaching deferred to the optional addView
    // below.
    View root = inflater.inflate(FamilyResources.layout.item_family_warehouse_member, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyWarehouseMemberBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the code after a break can name the lookup that
    // failed.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to CircleImageView on assignment. A
      // view with this id of some other type throws ClassCastException here rather than being
      // treated as missing.
      id = FamilyResources.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = FamilyResources.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = FamilyResources.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null. The root must be a ConstraintLayout or
      // the cast fails.
      return new ItemFamilyWarehouseMemberBinding((ConstraintLayout) rootView, ivAvatar, ivGiftIcon,
          tvNick, tvUserId);
    }
    // Converts the last id that was tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

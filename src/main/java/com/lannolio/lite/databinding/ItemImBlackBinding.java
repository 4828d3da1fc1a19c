/*
 * Binds the item_im_black layout's root and eight required child views to typed fields. inflate
 * creates the layout from its resource, optionally adds it to a parent, and hands the root to
 * bind. bind fetches each child by id in declaration order, stops at the first one absent, and
 * throws with that view's resource name; only when all eight exist does it build the binding. The
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views it was created from.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.AppResources;
import com.rentelix.lib.ui.HwCircleImageView;

public final class ItemImBlackBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which must be a ConstraintLayout for the cast there to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final HwCircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AppCompatImageView viewVisitorBlurMask;

  @NonNull
  public final AppCompatImageView viewVisitorBlurMask2;

  private ItemImBlackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gender,
      @NonNull HwCircleImageView ivAvatar, @NonNull AppCompatImageView ivCountry,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvTime,
      @NonNull TextView userName, @NonNull AppCompatImageView viewVisitorBlurMask,
      @NonNull AppCompatImageView viewVisitorBlurMask2) {
    this.rootView = rootView;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.tvId = tvId;
    this.tvTime = tvTime;
    this.userName = userName;
    this.viewVisitorBlurMask = viewVisitorBlurMask;
    this.viewVisitorBlurMask2 = viewVisitorBlurMask2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true: the parent only supplies layout
    // params, and addView below attaches, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_im_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImBlackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.gender;
      // Lookup covers descendants of rootView but not rootView itself, and returns null when
      // rootView has no child views to search.
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = AppResources.id.ivAvatar;
      HwCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The resource is named iv_country while the field is ivCountry, so a failure at this step
      // reports iv_country.
      id = AppResources.id.iv_country;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // Another snake-case resource name, tv_id, bound to the camel-case field tvId.
      id = AppResources.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = AppResources.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Both mask views are required, so a layout that keeps one and drops the other still fails
      // here or at the next step.
      id = AppResources.id.viewVisitorBlurMask;
      AppCompatImageView viewVisitorBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (viewVisitorBlurMask == null) {
        break missingId;
      }

      id = AppResources.id.viewVisitorBlurMask2;
      AppCompatImageView viewVisitorBlurMask2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVisitorBlurMask2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the views are passed in the same order as
      // the constructor's parameters.
      return new ItemImBlackBinding((ConstraintLayout) rootView, gender, ivAvatar, ivCountry, tvId,
          tvTime, userName, viewVisitorBlurMask, viewVisitorBlurMask2);
    }
    // For example, with ivAvatar absent, id still equals AppResources.id.ivAvatar, and the message
    // carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

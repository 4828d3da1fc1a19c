/*
 * Inflates the item_invitation_or_join_user_apply layout, or binds a given root, and resolves its
 * eight required child views into final fields. Both inflate overloads pass the root to bind. bind
 * walks the ids in declaration order, records the current id before each lookup, and on the first
 * null jumps to a single throw that names that id. Three of the views are ShapeableImageView, so
 * they must be of that type in the layout, or the generic lookup fails with ClassCastException on
 * assignment.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemInvitationOrJoinUserApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, which only bind calls, so all eight are
   * non-null for the binding's lifetime.
   */
  @NonNull
  public final ShapeableImageView icCloseStatus;

  @NonNull
  public final ImageView icInviteStatus;

  @NonNull
  public final ShapeableImageView icPassStatus;

  @NonNull
  public final TextView isExpired;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView userName;

  private ItemInvitationOrJoinUserApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icCloseStatus, @NonNull ImageView icInviteStatus,
      @NonNull ShapeableImageView icPassStatus, @NonNull TextView isExpired,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llOption, @NonNull TextView tvId,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.icCloseStatus = icCloseStatus;
    this.icInviteStatus = icInviteStatus;
    this.icPassStatus = icPassStatus;
    this.isExpired = isExpired;
    this.ivAvatar = ivAvatar;
    this.llOption = llOption;
    this.tvId = tvId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationOrJoinUserApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationOrJoinUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from the parent here. The view is attached by hand below when
    // requested.
    View root = inflater.inflate(FamilyResources.layout.item_invitation_or_join_user_apply, parent, false);
    // A true flag with a null parent cannot succeed, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationOrJoinUserApplyBinding bind(@NonNull View rootView) {
    // id must outlive the labeled block so the throw can report whichever lookup failed last.
    int id;
    missingId: {
      // The lookups run in a fixed order. For example, if icPassStatus and userName were both
      // missing, the exception would name icPassStatus, the third id checked, and never reach
      // userName.
      id = FamilyResources.id.icCloseStatus;
      ShapeableImageView icCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (icCloseStatus == null) {
        break missingId;
      }

      id = FamilyResources.id.icInviteStatus;
      ImageView icInviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (icInviteStatus == null) {
        break missingId;
      }

      id = FamilyResources.id.icPassStatus;
      ShapeableImageView icPassStatus = ViewBindings.findChildViewById(rootView, id);
      if (icPassStatus == null) {
        break missingId;
      }

      id = FamilyResources.id.isExpired;
      TextView isExpired = ViewBindings.findChildViewById(rootView, id);
      if (isExpired == null) {
        break missingId;
      }

      // This ivAvatar id is looked up under this layout's root. The view must be a
      // ShapeableImageView here.
      id = FamilyResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = FamilyResources.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = FamilyResources.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The root must also be a ConstraintLayout, or
      // the cast throws.
      return new ItemInvitationOrJoinUserApplyBinding((ConstraintLayout) rootView, icCloseStatus,
          icInviteStatus, icPassStatus, isExpired, ivAvatar, llOption, tvId, userName);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a contact row layout. inflate builds the view tree and can add it to a parent, and bind
 * then looks up six required children below a ConstraintLayout root. Either every child is found
 * and a binding holding all of them is returned, or an exception names the first absent id, so no
 * half-filled binding exists. Callers read the public fields directly instead of searching the
 * tree themselves.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.UserInfoIdView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemShareToContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final UserInfoIdView userInfoIdView;

  /**
   * Typed as plain View, so a widget of any kind with this id satisfies the lookup.
   */
  @NonNull
  public final View userOnline;

  private ItemShareToContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gender, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvAction, @NonNull TextView tvNick, @NonNull UserInfoIdView userInfoIdView,
      @NonNull View userOnline) {
    this.rootView = rootView;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.tvAction = tvAction;
    this.tvNick = tvNick;
    this.userInfoIdView = userInfoIdView;
    this.userOnline = userOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareToContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareToContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(FamilyResources.layout.item_share_to_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareToContactBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Lookups run in field order. For example, if gender and ivAvatar exist but tvAction does not,
    // the block breaks with id equal to the tvAction id and the last three lookups are skipped.
    missingId: {
      id = FamilyResources.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = FamilyResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = FamilyResources.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = FamilyResources.id.userInfoIdView;
      UserInfoIdView userInfoIdView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIdView == null) {
        break missingId;
      }

      id = FamilyResources.id.userOnline;
      View userOnline = ViewBindings.findChildViewById(rootView, id);
      if (userOnline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemShareToContactBinding((ConstraintLayout) rootView, gender, ivAvatar, tvAction,
          tvNick, userInfoIdView, userOnline);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

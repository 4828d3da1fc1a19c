/*
 * Builds a typed binding for the item_family_member_contact layout, which holds a gender icon, a
 * circular avatar and a name text. inflate creates the tree and passes the root to bind. bind
 * finds the three children in order, or throws with the first id it could not resolve.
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

public final class ItemFamilyMemberContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This field is bound to the resource id user_name, not userName, so renaming the id in the
   * layout breaks bind at that lookup.
   */
  @NonNull
  public final TextView userName;

  private ItemFamilyMemberContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gender, @NonNull CircleImageView ivAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this item's root and the parent
    // only gives it layout params. attachToParent true then relies on a non-null parent for
    // addView.
    View root = inflater.inflate(FamilyResources.layout.item_family_member_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // gender is looked up first; if gender and ivAvatar are both missing, the error reports
      // gender alone.
      id = FamilyResources.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = FamilyResources.id.ivAvatar;
      // ivAvatar must be a CircleImageView; a view of another type under this id fails the
      // assignment with ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ItemFamilyMemberContactBinding((ConstraintLayout) rootView, gender, ivAvatar,
          userName);
    }
    // id still holds the last id searched, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

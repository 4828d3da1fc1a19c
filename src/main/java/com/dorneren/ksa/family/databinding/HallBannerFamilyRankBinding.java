/*
 * Gives typed access to the three FamilyAvatarView children of the hall_banner_family_rank layout,
 * held under its ConstraintLayout root. Inflation goes through bind, which resolves the avatars in
 * the order 1, 2, 3 and builds the binding only when all three exist; otherwise it throws, naming
 * the first one missing.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.FamilyAvatarView;
import com.dorneren.ksa.family.FamilyResources;

public final class HallBannerFamilyRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FamilyAvatarView ivRankFamilyAvatar1;

  @NonNull
  public final FamilyAvatarView ivRankFamilyAvatar2;

  @NonNull
  public final FamilyAvatarView ivRankFamilyAvatar3;

  private HallBannerFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyAvatarView ivRankFamilyAvatar1,
      @NonNull FamilyAvatarView ivRankFamilyAvatar2,
      @NonNull FamilyAvatarView ivRankFamilyAvatar3) {
    this.rootView = rootView;
    this.ivRankFamilyAvatar1 = ivRankFamilyAvatar1;
    this.ivRankFamilyAvatar2 = ivRankFamilyAvatar2;
    this.ivRankFamilyAvatar3 = ivRankFamilyAvatar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallBannerFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and no attaching, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallBannerFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(FamilyResources.layout.hall_banner_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallBannerFamilyRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing avatar breaks out before later ones are searched, so with avatar 2 absent the
    // reported id is ivRankFamilyAvatar2 even if avatar 3 is also absent.
    missingId: {
      id = FamilyResources.id.ivRankFamilyAvatar1;
      FamilyAvatarView ivRankFamilyAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFamilyAvatar1 == null) {
        break missingId;
      }

      id = FamilyResources.id.ivRankFamilyAvatar2;
      FamilyAvatarView ivRankFamilyAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFamilyAvatar2 == null) {
        break missingId;
      }

      id = FamilyResources.id.ivRankFamilyAvatar3;
      FamilyAvatarView ivRankFamilyAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFamilyAvatar3 == null) {
        break missingId;
      }

      // Casting rootView means the layout's top element must be a ConstraintLayout.
      return new HallBannerFamilyRankBinding((ConstraintLayout) rootView, ivRankFamilyAvatar1,
          ivRankFamilyAvatar2, ivRankFamilyAvatar3);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed binding for the item_family_member_salary layout, a row with an avatar, a name, a
 * user id, a divider, a metrics container and nine value texts for charm, diamond, commission,
 * duration, remaining and total salary. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves thirteen children in a fixed order and stops at the first one it
 * cannot find. The private constructor stores each result in a final field. A binding therefore
 * exists only when every child was found with the expected type; otherwise bind throws and nothing
 * partial is returned.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;
import com.rentelix.lib.ui.HwCircleImageView;

public final class ItemFamilyMemberSalaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so only its absence, not its class, can make bind fail.
   */
  @NonNull
  public final View divider;

  /**
   * This must be an HwCircleImageView; another view class under the ivAvatar id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final HwCircleImageView ivAvatar;

  /**
   * This is the LinearLayout container found under the llMetrics id; bind only requires that it
   * exists and is a LinearLayout.
   */
  @NonNull
  public final LinearLayout llMetrics;

  @NonNull
  public final TextView tvCharmSalary;

  @NonNull
  public final TextView tvCharmValue;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondSalary;

  @NonNull
  public final TextView tvDurationTask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingSalary;

  @NonNull
  public final TextView tvTotalSalary;

  @NonNull
  public final TextView tvUserId;

  private ItemFamilyMemberSalaryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull HwCircleImageView ivAvatar, @NonNull LinearLayout llMetrics,
      @NonNull TextView tvCharmSalary, @NonNull TextView tvCharmValue,
      @NonNull TextView tvCommission, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondSalary, @NonNull TextView tvDurationTask,
      @NonNull TextView tvName, @NonNull TextView tvRemainingSalary,
      @NonNull TextView tvTotalSalary, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.llMetrics = llMetrics;
    this.tvCharmSalary = tvCharmSalary;
    this.tvCharmValue = tvCharmValue;
    this.tvCommission = tvCommission;
    this.tvDiamond = tvDiamond;
    this.tvDiamondSalary = tvDiamondSalary;
    this.tvDurationTask = tvDurationTask;
    this.tvName = tvName;
    this.tvRemainingSalary = tvRemainingSalary;
    this.tvTotalSalary = tvTotalSalary;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this row's root. The parent only supplies
    // layout params, and a true attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(FamilyResources.layout.item_family_member_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberSalaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The thirteen lookups run in this order, and each one must succeed before the next runs.
      // Only the first missing id is ever reported, so fixing one missing view can reveal another
      // on the next run.
      id = FamilyResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = FamilyResources.id.ivAvatar;
      HwCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.llMetrics;
      LinearLayout llMetrics = ViewBindings.findChildViewById(rootView, id);
      if (llMetrics == null) {
        break missingId;
      }

      id = FamilyResources.id.tvCharmSalary;
      // The nine value texts are all plain TextViews, so bind cannot catch two ids swapped in the
      // layout; each field simply gets whatever view carries its id.
      TextView tvCharmSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmSalary == null) {
        break missingId;
      }

      id = FamilyResources.id.tvCharmValue;
      TextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = FamilyResources.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDiamondSalary;
      TextView tvDiamondSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondSalary == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDurationTask;
      TextView tvDurationTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTask == null) {
        break missingId;
      }

      id = FamilyResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvRemainingSalary;
      TextView tvRemainingSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSalary == null) {
        break missingId;
      }

      id = FamilyResources.id.tvTotalSalary;
      TextView tvTotalSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalary == null) {
        break missingId;
      }

      id = FamilyResources.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The arguments are positional and several share the TextView type, so swapping two of them
      // would still compile but wire a field to the wrong view. The order must match the
      // constructor's parameter list exactly.
      return new ItemFamilyMemberSalaryBinding((ConstraintLayout) rootView, divider, ivAvatar,
          llMetrics, tvCharmSalary, tvCharmValue, tvCommission, tvDiamond, tvDiamondSalary,
          tvDurationTask, tvName, tvRemainingSalary, tvTotalSalary, tvUserId);
    }
    // id holds the lookup that failed. For example, if everything through tvCharmValue exists but
    // tvCommission does not, id is the tvCommission id and the message names that resource; the
    // views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * When the popup of FamilyMemberSalaryActivity closes, puts the shape_family_member_salary_month
 * background back on the tvMonth label and clears the activity's popup reference.
 */
package com.dorlavo.star.family.revenue;

import android.widget.PopupWindow;

import com.dorneren.ksa.family.FamilyResources;

public final class FamilyMemberSalaryPopupDismissListener implements PopupWindow.OnDismissListener {
  public final FamilyMemberSalaryActivity activity;
  public final PopupWindow popupWindow;

  public FamilyMemberSalaryPopupDismissListener(FamilyMemberSalaryActivity familymembersalaryactivity, PopupWindow popupWindow) {
    this.activity = familymembersalaryactivity;
    this.popupWindow = popupWindow;
  }

  @Override // android.widget.PopupWindow.OnDismissListener
  public final void onDismiss() {
    FamilyMemberSalaryActivity.Companion.getClass();
    this.activity.getMViewBinding().tvMonth.setBackgroundResource(FamilyResources.drawable.shape_family_member_salary_month);
    // The reference check means that dismissing an older popup after a newer one replaced it
    // leaves the newer popup's reference alone.
    if (this.activity.popupWindow == this.popupWindow) {
      this.activity.popupWindow = null;
    }
  }
}

/*
 * When the popup of FamilyRevenueAnalysisActivity closes, clears the activity's selected day and
 * redraws its calendar.
 */
package com.dorlavo.star.family.revenue;

import android.widget.PopupWindow;

public final class FamilyRevenueAnalysisPopupDismissListener implements PopupWindow.OnDismissListener {
  public final FamilyRevenueAnalysisActivity activity;

  public FamilyRevenueAnalysisPopupDismissListener(FamilyRevenueAnalysisActivity familyrevenueanalysisactivity) {
    this.activity = familyrevenueanalysisactivity;
  }

  @Override // android.widget.PopupWindow.OnDismissListener
  public final void onDismiss() {
    FamilyRevenueAnalysisActivity familyRevenueAnalysisActivity = this.activity;
    // The null check skips the redraw when no day is selected, so a dismissal with nothing
    // selected does no work.
    if (familyRevenueAnalysisActivity.selectedDay != null) {
      familyRevenueAnalysisActivity.selectedDay = null;
      familyRevenueAnalysisActivity.refreshCalendar();
    }
  }
}

/*
 * Runs the activity's onSearch when an edit field reports the IME search action, and ignores every
 * other editor action.
 */
package com.dorlavo.star.family.revenue;

import android.view.KeyEvent;
import android.widget.TextView;

public final class FamilyMemberSalarySearchListener implements TextView.OnEditorActionListener {
  public final FamilyMemberSalaryActivity activity;

  public FamilyMemberSalarySearchListener(FamilyMemberSalaryActivity familymembersalaryactivity) {
    this.activity = familymembersalaryactivity;
  }

  @Override // android.widget.TextView.OnEditorActionListener
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    FamilyMemberSalaryActivity.Companion.getClass();
    // 3 is the IME "search" action
    if (i != 3) {
      // Returning false leaves other editor actions to the system's default handling.
      return false;
    }
    this.activity.onSearch();
    // Returning true marks the search action as handled.
    return true;
  }
}

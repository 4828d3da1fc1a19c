package com.dorlavo.star.family.revenue;

import android.view.inputmethod.InputMethodManager;


public final class FamilyMemberSalaryShowKeyboardTask implements Runnable {
  public final FamilyMemberSalaryActivity activity;

  public FamilyMemberSalaryShowKeyboardTask(FamilyMemberSalaryActivity familymembersalaryactivity) {
    this.activity = familymembersalaryactivity;
  }

  @Override // java.lang.Runnable
  public final void run() {
    FamilyMemberSalaryActivity.Companion.getClass();
    FamilyMemberSalaryActivity familymembersalaryactivity = this.activity;
    // The keyboard appears only if etSearch holds input focus, which is why this runs as a separate task.
    familymembersalaryactivity.getSystemService(InputMethodManager.class).showSoftInput(familymembersalaryactivity.getMViewBinding().etSearch, InputMethodManager.SHOW_IMPLICIT);
  }
}

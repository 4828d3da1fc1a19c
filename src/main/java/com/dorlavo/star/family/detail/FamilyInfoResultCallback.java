/*
 * Receives the result of the family info editing screen and copies the edited fields back into the
 * fragment's view model. Only result code 201 is handled, and other codes leave the detail
 * untouched. Each extra is read from the result intent with an empty-string fallback and applied
 * to the current FamilyDetailBean if there is one. The same bean is then set again on familyDetail
 * so its observers rebind the screen.
 */
package com.dorlavo.star.family.detail;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lannolio.lite.data.FamilyDetailBean;

public final class FamilyInfoResultCallback implements ActivityResultCallback {
    public final FamilyDetailHomeFragment fragment;

    public FamilyInfoResultCallback(FamilyDetailHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FamilyDetailHomeFragment familyDetailHomeFragment = this.fragment;
        FamilyDetailHomeFragment.Companion companion = FamilyDetailHomeFragment.Companion;
        if (activityResult.getResultCode() == 201) {
            Intent data = activityResult.getData();
            // str is the fallback for each string extra and later takes the country code. This is
            // safe because the other fields have already copied their values by then.
            String str = "";
            String stringExtra = data == null ? str : data.getStringExtra("firstFamilyPic");
            if (stringExtra == null) {
                stringExtra = str;
            }
            Intent data2 = activityResult.getData();
            String stringExtra2 = data2 == null ? str : data2.getStringExtra("firstFamilyName");
            if (stringExtra2 == null) {
                stringExtra2 = str;
            }
            Intent data3 = activityResult.getData();
            String stringExtra3 = data3 == null ? str : data3.getStringExtra("firstFamilyDesc");
            if (stringExtra3 == null) {
                stringExtra3 = str;
            }
            Intent data4 = activityResult.getData();
            // joinPermission is null when there is no intent and 0 when the extra is absent, so
            // the bean can receive either.
            Integer valueOf = data4 == null ? null : Integer.valueOf(data4.getIntExtra("joinPermission", 0));
            Intent data5 = activityResult.getData();
            if (data5 != null) {
                String stringExtra4 = data5.getStringExtra("countryCode");
                if (stringExtra4 != null) {
                    str = stringExtra4;
                }
            }
            FamilyDetailViewModel familyViewModel = familyDetailHomeFragment.getFamilyViewModel();
            FamilyDetailBean familyDetailBean = familyViewModel.familyDetail.getValue();
            // Each setter re-reads the current value and skips when it is null, so a missing
            // detail turns every update into a no-op.
            if (familyDetailBean != null) {
                familyDetailBean.setFamilyName(stringExtra2);
            }
            FamilyDetailBean familyDetailBean2 = familyViewModel.familyDetail.getValue();
            if (familyDetailBean2 != null) {
                familyDetailBean2.setFamilyNotice(stringExtra3);
            }
            FamilyDetailBean familyDetailBean3 = familyViewModel.familyDetail.getValue();
            if (familyDetailBean3 != null) {
                familyDetailBean3.setFamilyImg(stringExtra);
            }
            FamilyDetailBean familyDetailBean4 = familyViewModel.familyDetail.getValue();
            if (familyDetailBean4 != null) {
                familyDetailBean4.setJoinPermission(valueOf);
            }
            FamilyDetailBean familyDetailBean5 = familyViewModel.familyDetail.getValue();
            if (familyDetailBean5 != null) {
                familyDetailBean5.setCountryCode(str);
            }
            // The setters changed the bean in place, so setting the same reference again is what
            // notifies observers.
            familyViewModel.familyDetail.setValue(familyViewModel.familyDetail.getValue());
        }
    }
}

/*
 * Wraps the static handlers of FamilyPrettyNoClaimDialogFragment as a Kotlin one-argument
 * function. The caseId fixed at construction chooses which handler gets the held fragment and the
 * cast argument, and that handler's return value is passed back. One class can therefore serve as
 * the loading, card-detail, claim-result, selection and button-click callbacks.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift;

import android.view.View;

import com.lannolio.lite.data.FamilyWarehouseCardDetailBean;
import com.lannolio.lite.data.FamilyWarehouseClaimResult;

import kotlin.jvm.functions.Function1;

public final class FamilyPrettyNoClaimCallback implements Function1 {
    public final int caseId;
    public final FamilyPrettyNoClaimDialogFragment fragment;

    public FamilyPrettyNoClaimCallback(FamilyPrettyNoClaimDialogFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // caseId values 0 to 6 each pick one handler, and every other value, not just 7, falls to
        // onDetermineClick with a View cast. The argument must match the type its case casts to,
        // for example a Boolean for case 0 or a String for case 3, or a ClassCastException is
        // thrown.
        switch (caseId) {
            case 0:
                return FamilyPrettyNoClaimDialogFragment.onLoadingChanged(fragment, (Boolean) value);
            case 1:
                return FamilyPrettyNoClaimDialogFragment.onCardDetailReceived(fragment, (FamilyWarehouseCardDetailBean) value);
            case 2:
                return FamilyPrettyNoClaimDialogFragment.onClaimSuccess(fragment, (FamilyWarehouseClaimResult) value);
            case 3:
                return FamilyPrettyNoClaimDialogFragment.onClaimFailed(fragment, (String) value);
            case 4:
                return FamilyPrettyNoClaimDialogFragment.onPrettyNoSelected(fragment, (String) value);
            case 5:
                return FamilyPrettyNoClaimDialogFragment.onCancelClick(fragment, (View) value);
            case 6:
                return FamilyPrettyNoClaimDialogFragment.onRefreshClick(fragment, (View) value);
            default:
                return FamilyPrettyNoClaimDialogFragment.onDetermineClick(fragment, (View) value);
        }
    }
}

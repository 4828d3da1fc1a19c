/*
 * Wraps two no-argument static members of FamilyWarehouseGiftDialogFragment as a Kotlin Function0
 * and returns their result.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift;

import kotlin.jvm.functions.Function0;

public final class FamilyWarehouseGiftSupplier implements Function0 {
    public final int caseId;
    public final FamilyWarehouseGiftDialogFragment fragment;

    public FamilyWarehouseGiftSupplier(FamilyWarehouseGiftDialogFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // caseId 0 returns createGiftAdapter's result, and any other value calls onSendGiftClick.
        switch (caseId) {
            case 0:
                return FamilyWarehouseGiftDialogFragment.createGiftAdapter(fragment);
            default:
                return FamilyWarehouseGiftDialogFragment.onSendGiftClick(fragment);
        }
    }
}

/*
 * Wraps the static event handlers of FamilyWarehouseGiftDialogFragment as a Kotlin one-argument
 * function. The caseId given at construction chooses the handler that receives the held fragment
 * and the cast value, and the handler's result is returned. Send results, gift selection, loading
 * flags, page data, page errors, permission denial and refresh requests each arrive through an
 * instance with its own caseId.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift;

import com.lannolio.lite.data.FamilyWarehouseGiftBean;
import com.lannolio.lite.data.FamilyWarehouseSendResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyWarehouseGiftEventCallback implements Function1 {
    public final int caseId;
    public final FamilyWarehouseGiftDialogFragment fragment;

    public FamilyWarehouseGiftEventCallback(FamilyWarehouseGiftDialogFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Any caseId outside 0 to 5 goes to onRefreshGiftEvent. Both case 5 and the default expect
        // a Unit value, and a value of the wrong type throws ClassCastException.
        switch (caseId) {
            case 0:
                return FamilyWarehouseGiftDialogFragment.onSendResultEvent(fragment, (FamilyWarehouseSendResult) value);
            case 1:
                return FamilyWarehouseGiftDialogFragment.onGiftItemSelected(fragment, (FamilyWarehouseGiftBean) value);
            case 2:
                return FamilyWarehouseGiftDialogFragment.onLoadingEvent(fragment, (Boolean) value);
            case 3:
                return FamilyWarehouseGiftDialogFragment.onGiftPageEvent(fragment, (FamilyWarehouseGiftPageEvent) value);
            case 4:
                return FamilyWarehouseGiftDialogFragment.onGiftPageErrorEvent(fragment, (Boolean) value);
            case 5:
                return FamilyWarehouseGiftDialogFragment.onPermissionDeniedEvent(fragment, (Unit) value);
            default:
                return FamilyWarehouseGiftDialogFragment.onRefreshGiftEvent(fragment, (Unit) value);
        }
    }
}

/*
 * Redraws one row of the invite share dialog's list when a user's info changes, finding the row by
 * equality in the adapter's data.
 */
package com.dorlavo.star.family.detail.dialog;

import com.lannolio.star.user.model.CommonUserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyInviteShareRefreshAction implements Function1<Object, Unit> {
    public final FamilyInviteShareDialogFragment dialog;

    public FamilyInviteShareRefreshAction(FamilyInviteShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Object value) {
        CommonUserInfo info = (CommonUserInfo) value;
        FamilyInviteShareDialogFragment.Companion companion = FamilyInviteShareDialogFragment.Companion;
        FamilyInviteShareDialogFragment shareDialog = this.dialog;
        // indexOf compares with equals, so the incoming CommonUserInfo must equal the listed
        // entry; with no match it returns -1 and nothing is redrawn.
        int index = shareDialog.getAdapter().getData().indexOf(info);
        if (index != -1) {
            shareDialog.getAdapter().notifyItemChanged(index);
        }

        return Unit.INSTANCE;
    }

}

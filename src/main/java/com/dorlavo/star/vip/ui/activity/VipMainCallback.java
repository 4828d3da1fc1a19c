/*
 * Supplies two zero-argument actions for VipMainActivity, and the case index picks one on each
 * invoke.
 */
package com.dorlavo.star.vip.ui.activity;

import com.lannolio.lite.commom.utils.ResUtils;
import com.lannolio.lite.dialog.CommonDialogUtils;
import com.dorneren.ksa.vip.ui.R;
import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks used by VipMainActivity; caseIndex selects which one this instance runs.
public final class VipMainCallback implements Function0 {
    public final int caseIndex;
    public final VipMainActivity activity;

    public VipMainCallback(int i, VipMainActivity vipMainActivity) {
        this.caseIndex = i;
        this.activity = vipMainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VipMainActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                // The view model's UI state is read when invoke runs, so the member level reflects
                // the latest state and not one captured at construction.
                return this$0.resolveMemberLevel(this$0.getViewModel().getUiState().getValue());
            default:
                // Any index other than 0 shows the level-tips dialog, passes null for both
                // remaining arguments and returns Unit.
                CommonDialogUtils.INSTANCE.showBmCommonDialog2(this$0, ResUtils.getString(R.string.vip_level_tips), null, null);
                return Unit.INSTANCE;
        }
    }
}

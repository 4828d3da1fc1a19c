/*
 * Handles taps on two VIP privilege switches of VipPrivilegeActivity. Both branches first check
 * the user's VIP level. If it is high enough, they read the current privilege snapshot from the
 * view model's UI state and send all three statuses back through updatePrivilegeStatus, with
 * exactly one of them flipped.
 */
package com.dorlavo.star.vip.ui.activity;

import com.lannolio.lite.commom.utils.ResUtils;
import com.lannolio.lite.toast.MyToastUtils;
import com.lannolio.lite.utils.UserInfoUtils;
import com.dorneren.ksa.vip.ui.R;
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model.VipPrivilegeUiModel;
import com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model.VipPrivilegeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Toggles a VIP privilege switch: case 0 online invisibility, otherwise anti-tracking.
public final class VipPrivilegeCallback implements Function0 {
    public final int caseIndex;
    public final VipPrivilegeActivity activity;

    public VipPrivilegeCallback(VipPrivilegeActivity vipPrivilegeActivity, int i) {
        this.caseIndex = i;
        this.activity = vipPrivilegeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        VipPrivilegeActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = VipPrivilegeActivity.INITIAL_VALUE;
                // A VIP level below 4 only shows the upgrade toast, and no status is sent.
                if (UserInfoUtils.INSTANCE.getUserVip() < 4) {
                    MyToastUtils.INSTANCE.show(ResUtils.getString(R.string.upgrade_vip_level));
                    unit = Unit.INSTANCE;
                } else {
                    // Requires uiState to already hold a value. All three statuses are sent
                    // together, so the two untouched ones keep their current values.
                    VipPrivilegeUiModel vipPrivilege = ((VipPrivilegeUiState) this$0.getViewModel().uiState.getValue()).vipPrivilege;
                    // The flip rule turns 1 into 0 and anything else into 1, so 0 becomes 1 and an
                    // unexpected 2 also becomes 1.
                    this$0.getViewModel().updatePrivilegeStatus(vipPrivilege.getOnlineInvisibleStatus() != 1 ? 1 : 0, vipPrivilege.getInvisibleVisitStatus(), vipPrivilege.getAntiTrackingStatus());
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                int i2 = VipPrivilegeActivity.INITIAL_VALUE;
                if (UserInfoUtils.INSTANCE.getUserVip() < 4) {
                    MyToastUtils.INSTANCE.show(ResUtils.getString(R.string.upgrade_vip_level));
                    unit = Unit.INSTANCE;
                } else {
                    VipPrivilegeUiModel vipPrivilege2 = ((VipPrivilegeUiState) this$0.getViewModel().uiState.getValue()).vipPrivilege;
                    // The same flip rule is applied to the anti-tracking status, while
                    // online-invisible and invisible-visit pass through unchanged.
                    this$0.getViewModel().updatePrivilegeStatus(vipPrivilege2.getOnlineInvisibleStatus(), vipPrivilege2.getInvisibleVisitStatus(), vipPrivilege2.getAntiTrackingStatus() != 1 ? 1 : 0);
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}

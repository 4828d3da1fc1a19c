/*
 * Closes the screen that owns this action, chosen by kind: 0 finishes the appoint-role member list
 * activity, 1 dismisses the all-member dialog, and any other kind finishes the all-member list
 * activity. The owner is stored as Object and cast in each branch, so a kind paired with the wrong
 * owner throws ClassCastException.
 */
package com.dorlavo.star.family.manger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppointRoleFinishAction implements Function0<Unit> {
    public final int kind;
    public final Object owner;

    public AppointRoleFinishAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                AppointRoleMemberListActivity.Companion companion = AppointRoleMemberListActivity.Companion;
                ((AppointRoleMemberListActivity) this.owner).finish();
                return Unit.INSTANCE;
            }
            case 1: {
                FamilyAllMemberDialog.Companion companion = FamilyAllMemberDialog.Companion;
                ((FamilyAllMemberDialog) this.owner).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                FamilyAllMemberListActivity.Companion companion = FamilyAllMemberListActivity.Companion;
                ((FamilyAllMemberListActivity) this.owner).finish();
                return Unit.INSTANCE;
            }
        }
    }

}

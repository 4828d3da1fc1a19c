/*
 * Wraps a room-invite response dialog in a no-argument callback that closes it. The constructor
 * stores an action code, but code 0 and every other code take the same path:
 * dismissAllowingStateLoss, then Unit.
 */
package com.dorlavo.star.room.game_fragment.invite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomInviteDismissAction implements Function0 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ RoomInviteResponseDialogFragment fragment;

    public /* synthetic */ RoomInviteDismissAction(RoomInviteResponseDialogFragment roomInviteResponseDialogFragment, int i) {
        this.actionId = i;
        this.fragment = roomInviteResponseDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    int i = RoomInviteResponseDialogFragment.UNSET_VALUE;
                    // dismissAllowingStateLoss is used so the close does not throw if the
                    // fragment's state is already saved.
                    this.fragment.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i2 = RoomInviteResponseDialogFragment.UNSET_VALUE;
                    this.fragment.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
        }
    }
}

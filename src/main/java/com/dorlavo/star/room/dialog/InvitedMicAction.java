/*
 * Actions for the invited-to-mic dialog, chosen by index. Index 0 runs the fragment's
 * acceptCallback if one is set. Index 1 calls operatorAfterInvite with code 2 and the operator
 * uid, shows the rejected toast and dismisses the dialog. Any other index cancels the countdown
 * job if one exists.
 */
package com.dorlavo.star.room.dialog;

import com.lannolio.lite.toast.MyToastUtils;
import com.dorlavo.star.room.RoomExtUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import roomUI.RoomUiResources;

public final class InvitedMicAction implements Function0<Unit> {
    public final int index;
    public final InvitedMicDialogFragment fragment;

    public InvitedMicAction(InvitedMicDialogFragment invitedMicDialogFragment, int n) {
        this.index = n;
        this.fragment = invitedMicDialogFragment;
    }

    @Override
    public final Unit invoke() {
        InvitedMicDialogFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    Function0 acceptCallback = fragment.acceptCallback;
                    if (acceptCallback != null) {
                        acceptCallback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Forces creation of the lazily created view model.
                    fragment.getViewModel();
                    String operatorUid = fragment.operatorUid;
                    // Uses code 2 here, while MicroSeatPanelAction's success path uses code 1.
                    RoomExtUtils.operatorAfterInvite(2, operatorUid);
                    MyToastUtils.INSTANCE.show(RoomUiResources.string.rejected);
                    // Dismissal comes after the request and the toast, so both are issued while
                    // the dialog is still open.
                    fragment.dismissDialogFragment();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Job countDownJob = fragment.countDownJob;
                    if (countDownJob != null) {
                        // A null cause makes the job cancel with a default CancellationException.
                        countDownJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Boolean result callback for the mic seat panel. Index 0 posts the value to the view model's
 * ispandingquery LiveData. Any other index first posts MicroSeatPanelResetAction 2 to the main
 * thread, which clears the selection and re-enables confirm. On true it also calls
 * operatorAfterInvite with code 1 for the panel's account and dismisses the dialog.
 */
package com.dorlavo.star.room.dialog;

import com.mivenix.lib.core.utils.MPThreadManager;
import com.dorlavo.star.room.RoomExtUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MicroSeatPanelAction implements Function1<Boolean, Unit> {
    public final int index;
    public final MicroSeatPanelDialogFragment fragment;

    public MicroSeatPanelAction(MicroSeatPanelDialogFragment microSeatPanelDialogFragment, int n) {
        this.index = n;
        this.fragment = microSeatPanelDialogFragment;
    }

    @Override
    public final Unit invoke(Boolean bl) {
        MicroSeatPanelDialogFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // postValue allows this callback to run off the main thread.
                fragment.getViewModel().ispandingquery.postValue(bl);
                break;
            default:
                // The reset is posted on both true and false, so the confirm button is enabled
                // again whatever the result.
                MPThreadManager.postToMainThread(new MicroSeatPanelResetAction(fragment, 2));
                if (bl) {
                    RoomExtUtils.operatorAfterInvite(1, String.valueOf(fragment.account));
                    fragment.dismissDialogFragment();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

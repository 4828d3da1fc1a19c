/*
 * Dismiss listener for room dialog fragments. Mode 0 treats the fragment as an
 * InvitedMicDialogFragment and runs its rejectCallback if one is set. Any other mode treats it as
 * a RoomAnnouncementDialogFragment and hides the soft keyboard from its topic field.
 */
package com.dorlavo.star.room.dialog;

import android.content.DialogInterface;

import com.lannolio.lite.utils.KeyboardUtils;

import kotlin.jvm.functions.Function0;


public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final BaseBDRoomDialogFragment fragment;

    public DialogDismissListener(BaseBDRoomDialogFragment baseBDRoomDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = baseBDRoomDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                {
                    Function0 function0 = ((InvitedMicDialogFragment) this.fragment).rejectCallback;
                    // If no reject callback was set, dismissing does nothing else.
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return;
                }
            default:
                // Hides the keyboard from etTopic so it does not stay open after the dialog
                // closes.
                KeyboardUtils.INSTANCE.hideSoftInput(((RoomAnnouncementDialogFragment) this.fragment).getMViewBinding().etTopic);
                return;
        }
    }
}

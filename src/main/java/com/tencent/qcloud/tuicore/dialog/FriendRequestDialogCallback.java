/*
 * Adapts a fragment dialog to a Kotlin no-argument function: invoke runs the save handler when
 * mode is 0 and the close handler for any other mode, passing the stored dialog and returning the
 * handler's result.
 */
package com.tencent.qcloud.tuicore.dialog;

import kotlin.jvm.functions.Function0;

public final class FriendRequestDialogCallback implements Function0 {
    public final int mode;
    public final FriendRequestFragmentDialog dialog;

    public FriendRequestDialogCallback(FriendRequestFragmentDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
        case 0:
            return FriendRequestFragmentDialog.onSaveRequested$lambda$1(dialog);
        default:
            return FriendRequestFragmentDialog.onCloseDialog$lambda$0(dialog);
        }
    }
}

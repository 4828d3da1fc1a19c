/*
 * Runs one of two AvatarShowDialog listener callbacks when invoked, chosen by the index given to
 * the constructor. The listener and avatar are read from the dialog at call time, not when the
 * action is created.
 */
package com.lannolio.ksa.user.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards AvatarShowDialog actions to its listener; the action index picks the callback.
public final class AvatarShowDialogAction implements Function0<Unit> {
    public final int action;
    public final AvatarShowDialog dialog;

    @Override
    public final Unit invoke() {
        // Index 0 asks the listener to start an upload, and any other index reports the dialog's
        // avatar as chosen. With no listener set, nothing is called, but Unit is still returned.
        switch (this.action) {
            case 0:
                AvatarShowDialogListener avatarShowDialogListener = this.dialog.getListener();
                if (avatarShowDialogListener != null) {
                    avatarShowDialogListener.onUploadRequested();
                }
                return Unit.INSTANCE;
            default:
                AvatarShowDialog avatarShowDialog = this.dialog;
                // The avatar is read from the dialog only when this branch runs, so it reflects
                // any change made after this action was built.
                AvatarShowDialogListener avatarShowDialogListener2 = avatarShowDialog.getListener();
                if (avatarShowDialogListener2 != null) {
                    avatarShowDialogListener2.onAvatarChosen(avatarShowDialog.getAvatar());
                }
                return Unit.INSTANCE;
        }
    }

    public AvatarShowDialogAction(AvatarShowDialog avatarShowDialog, int i) {
        this.action = i;
        this.dialog = avatarShowDialog;
    }
}

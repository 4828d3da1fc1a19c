/*
 * Menu actions for the family photo dialog, chosen by kind: 0 reports, 1 asks the listener to
 * delete the photo, and any other kind only dismisses. In each branch the dialog is dismissed
 * last, after any listener call.
 */
package com.dorlavo.star.family.life_photo;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyPhotoDialogAction implements Function0<Unit> {
    public final int kind;
    public final FamilyPhotoDialogFragment dialog;

    public FamilyPhotoDialogAction(FamilyPhotoDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                FamilyPhotoDialogFragment.FamilyPhotoDialogFragmentListener listener = this.dialog.listener;
                if (listener != null) {
                    listener.onReport();
                }

                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                FamilyPhotoDialogFragment photoDialog = this.dialog;
                FamilyPhotoDialogFragment.FamilyPhotoDialogFragmentListener listener = photoDialog.listener;
                if (listener != null) {
                    // The id is read from the dialog's arguments under uploadUid.
                    BaseBundle arguments = photoDialog.getArguments();
                    // With no arguments bundle 0 is passed, and Bundle.getLong also gives 0 when
                    // the key is absent, so a value of 0 means the id was not supplied.
                    listener.onDeletePhoto(arguments != null ? arguments.getLong("uploadUid") : 0L);
                }

                photoDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                FamilyPhotoDialogFragment.Companion companion = FamilyPhotoDialogFragment.Companion;
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

}

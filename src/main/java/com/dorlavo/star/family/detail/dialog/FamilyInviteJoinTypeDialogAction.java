/*
 * Handles taps in the invite join-type dialog and the region dialog, choosing by kind. Kinds 1 and
 * 2 report a join type to the listener and then dismiss, while kind 0 and the default branch only
 * dismiss. The dialog is held as the shared base type and cast in each branch, so kinds 0 to 2
 * need a FamilyInviteJoinTypeDialogFragment and any other kind needs a FamilyRegionDialogFragment.
 */
package com.dorlavo.star.family.detail.dialog;

import com.lannolio.lite.commom.base.BaseBDDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyInviteJoinTypeDialogAction implements Function0<Unit> {
    public final int kind;
    public final BaseBDDialogFragment dialog;

    public FamilyInviteJoinTypeDialogAction(BaseBDDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                FamilyInviteJoinTypeDialogFragment.Companion companion = FamilyInviteJoinTypeDialogFragment.Companion;
                ((FamilyInviteJoinTypeDialogFragment) this.dialog).dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                FamilyInviteJoinTypeDialogFragment joinTypeDialog = (FamilyInviteJoinTypeDialogFragment) this.dialog;
                // The listener is read when the tap happens, and with none set the choice is lost
                // but the dialog still closes.
                FamilyInviteJoinTypeDialogFragment.FamilyInviteJoinTypeFragmentListener listener = joinTypeDialog.listener;
                if (listener != null) {
                    // Kind 1 sends join type 1 and kind 2 sends 0, so the kind and the value
                    // passed differ, and this mapping must be kept when options change.
                    listener.onJoinTypeSelected(1);
                }

                joinTypeDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                FamilyInviteJoinTypeDialogFragment joinTypeDialog = (FamilyInviteJoinTypeDialogFragment) this.dialog;
                FamilyInviteJoinTypeDialogFragment.FamilyInviteJoinTypeFragmentListener listener = joinTypeDialog.listener;
                if (listener != null) {
                    listener.onJoinTypeSelected(0);
                }

                joinTypeDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // The default branch belongs to the region dialog, not the join-type dialog.
                FamilyRegionDialogFragment.Companion companion = FamilyRegionDialogFragment.Companion;
                ((FamilyRegionDialogFragment) this.dialog).dismiss();
                return Unit.INSTANCE;
            }
        }
    }

}

/*
 * Runs one item of the family detail "more" menu, chosen by kind: 0 reports, 2 shares the family,
 * 1 only closes the menu, and any other kind leaves the family. Each branch that acts first calls
 * the dialog's listener, when one is set, and then dismisses the dialog.
 */
package com.dorlavo.star.family.detail.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyDetailMoreDialogAction implements Function0<Unit> {
    public final int kind;
    public final FamilyDetailMoreDialogFragment dialog;

    public FamilyDetailMoreDialogAction(FamilyDetailMoreDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                // The listener is optional, and with none set the dialog still dismisses, so the
                // tap only closes the menu.
                FamilyDetailMoreDialogFragment.FamilyDetailMoreDialogFragmentListener listener = this.dialog.listener;
                if (listener != null) {
                    listener.onReport();
                }

                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            // This branch calls no listener and only dismisses, so it works as the cancel choice.
            case 1: {
                FamilyDetailMoreDialogFragment.Companion companion = FamilyDetailMoreDialogFragment.Companion;
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                FamilyDetailMoreDialogFragment.FamilyDetailMoreDialogFragmentListener listener = this.dialog.listener;
                if (listener != null) {
                    listener.onShareFamily();
                }

                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 or 2, for example 3, ends up calling onLeaveFamily.
            default: {
                FamilyDetailMoreDialogFragment.FamilyDetailMoreDialogFragmentListener listener = this.dialog.listener;
                if (listener != null) {
                    listener.onLeaveFamily();
                }

                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

}

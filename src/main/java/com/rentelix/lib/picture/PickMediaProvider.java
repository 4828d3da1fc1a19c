/*
 * Wraps one of five no-argument accessors on PickSelectorMediaAct as a Kotlin Function0, so one
 * class can stand in for several lambdas. The type fixed at construction decides which static
 * method invoke calls, and the stored activity is always its argument.
 */
package com.rentelix.lib.picture;

import kotlin.jvm.functions.Function0;

/** Supplies values from PickSelectorMediaAct, selected by {@link #type}. */
public final class PickMediaProvider implements Function0 {

    public final int type;

    public final PickSelectorMediaAct activity;

    public PickMediaProvider(PickSelectorMediaAct pickSelectorMediaAct, int i) {
        this.type = i;
        this.activity = pickSelectorMediaAct;
    }

    @Override
    public final Object invoke() {
        // Any type other than 0 to 3, including a negative one, falls through to destinationUriOf.
        switch (this.type) {
            case 0:
                return PickSelectorMediaAct.onCancelAction(this.activity);
            case 1:
                return PickSelectorMediaAct.onPermissionFailAction(this.activity);
            case 2:
                return PickSelectorMediaAct.photoFileOf(this.activity);
            case 3:
                return PickSelectorMediaAct.photoUriOf(this.activity);
            default:
                return PickSelectorMediaAct.destinationUriOf(this.activity);
        }
    }
}

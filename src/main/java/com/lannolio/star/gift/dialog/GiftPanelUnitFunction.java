/*
 * A Kotlin Function0 that does nothing and returns the Unit value.
 */
package com.lannolio.star.gift.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftPanelUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        GiftPanelDialogFragment.Companion companion = GiftPanelDialogFragment.companion;
        return Unit.a;
    }
}

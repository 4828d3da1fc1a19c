/*
 * Bridges a GiftPanelActionDispatcher to java.util.function.Predicate: test passes the element to
 * the dispatcher's invoke and unboxes the result.
 */
package com.lannolio.star.gift.dialog;

import java.util.function.Predicate;

public final class GiftPanelPredicate implements Predicate {
    public final /* synthetic */ GiftPanelActionDispatcher function;

    public GiftPanelPredicate(GiftPanelActionDispatcher giftPanelActionDispatcher) {
        this.function = giftPanelActionDispatcher;
    }

    @Override
    public final boolean test(Object obj) {
        GiftPanelDialogFragment.Companion companion = GiftPanelDialogFragment.companion;
        // The dispatcher must return a non-null Boolean. A null result throws
        // NullPointerException, and any other type throws ClassCastException.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}

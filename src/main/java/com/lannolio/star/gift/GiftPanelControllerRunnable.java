/*
 * A Runnable that asks GiftPanelController's companion to check for a combo timeout each time it
 * runs.
 */
package com.lannolio.star.gift;

public final class GiftPanelControllerRunnable implements Runnable {
    @Override
    public final void run() {
        GiftPanelController.Companion.getClass();
        GiftPanelController.Companion.checkComboTimeout();
    }
}

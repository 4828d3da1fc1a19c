/*
 * Removes one gift id from GiftPanelController.pendingGifts when run. Both action codes perform
 * the same removal.
 */
package com.lannolio.star.gift;

public final class GiftPanelRemoveRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ long giftId;

    public /* synthetic */ GiftPanelRemoveRunnable(long j, int i) {
        this.action = i;
        this.giftId = j;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The id is boxed with Long.valueOf so that remove matches it as an object key.
                GiftPanelController.pendingGifts.remove(Long.valueOf(this.giftId));
                return;
            default:
                GiftPanelController.pendingGifts.remove(Long.valueOf(this.giftId));
                return;
        }
    }
}

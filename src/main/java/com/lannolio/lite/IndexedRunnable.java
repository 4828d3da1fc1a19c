/*
 * Runs either the show or the dismiss of the room mini popup for the held MainActivity, chosen by
 * switchIndex.
 */
package com.lannolio.lite;

public final class IndexedRunnable implements Runnable {
    public final MainActivity activity;
    public final int switchIndex;

    public IndexedRunnable(MainActivity mainActivity, int i) {
        this.switchIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Index 0 shows the popup and every other index dismisses it, so the action is fixed when
        // the runnable is built.
        switch (this.switchIndex) {
            case 0:
                MainActivityExtDelegate.showRoomMiniPopup(this.activity);
                return;
            default:
                MainActivityExtDelegate.dismissRoomMiniPopup(this.activity);
                return;
        }
    }
}

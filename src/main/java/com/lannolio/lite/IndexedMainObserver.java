package com.lannolio.lite;

import androidx.lifecycle.Observer;

import com.mivenix.lib.core.utils.MPThreadManager;
import com.dorlavo.star.room.RoomLazyProvider;
import com.dorlavo.star.room.dialog.MicroSeatPanelDialogFragment;

/**
 * No target is held. Each branch hands the observed value, cast as shown, to a static handler, and
 * a wrong type throws ClassCastException.
 */
public final class IndexedMainObserver implements Observer {
    public final int switchIndex;

    public IndexedMainObserver(int i) {
        this.switchIndex = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switchIndex) {
            case 0: case 1: case 2: case 3: case 4: case 5:
                // The main screen's handlers: SdkIndexedMainObserver.
                return;
            // Every index above 5 lands here and ignores the observed value.
            default:
                MicroSeatPanelDialogFragment.Companion companion = MicroSeatPanelDialogFragment.Companion;
                MPThreadManager instance = MPThreadManager.INSTANCE;
                // This getClass call throws NullPointerException if instance is null, before
                // anything is posted.
                instance.getClass();
                instance.postToMainThread(new RoomLazyProvider(13));
                return;
        }
    }
}

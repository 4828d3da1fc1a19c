package com.lannolio.lite;

import androidx.lifecycle.Observer;

import com.mivenix.lib.core.utils.MPThreadManager;
import com.dorlavo.star.room.dialog.MicroSeatPanelDialogFragment;
import com.dorlavo.star.room.dialog.MicroSeatPanelResetAction;

/**
 * The main screen's kinds (0 to 5) live in SdkIndexedMainObserver; any other kind closes the
 * seat panel held as the target.
 */
public final class IndexedMainObserver implements Observer {
    public final int switchIndex;
    /** The seat panel that the close kind dismisses. */
    public final Object target;

    public IndexedMainObserver(int i, Object target) {
        this.switchIndex = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switchIndex) {
            case 0: case 1: case 2: case 3: case 4: case 5:
                // The main screen's handlers: SdkIndexedMainObserver.
                return;
            // Every index above 5 lands here, ignores the observed value and closes the seat panel.
            default:
                MPThreadManager.INSTANCE.postToMainThread(new MicroSeatPanelResetAction((MicroSeatPanelDialogFragment) target, 0));
                return;
        }
    }
}

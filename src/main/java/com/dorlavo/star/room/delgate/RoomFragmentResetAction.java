/*
 * Callback tied to a RoomFragment, with two modes. Mode 0 focuses the input and queues
 * RoomFragmentAction 1 to run once the socket is ready. Any other mode drops the fragment's
 * invitedMicDialog reference and clears the "invitedMic" entry from its child fragment manager.
 */
package com.dorlavo.star.room.delgate;

import androidx.fragment.app.FragmentManager;

import com.lannolio.lite.utils.FragmentMangerUtils;
import com.dorlavo.star.room.RoomFragment;
import com.dorlavo.star.room.RoomFragmentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomFragmentResetAction implements Function0<Unit> {
    public final int mode;
    public final RoomFragment roomFragment;

    public RoomFragmentResetAction(RoomFragment roomFragment, int mode) {
        this.mode = mode;
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                {
                    RoomFragment roomFragment = this.roomFragment;
                    // Focus is requested at once; the input panel (RoomFragmentAction 1) opens only
                    // when the socket is ready.
                    roomFragment.requestInputFocus();
                    roomFragment.runWhenSocketReady((kotlin.jvm.functions.Function0) new RoomFragmentAction(roomFragment, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The field and the fragment manager entry are cleared together, so later code
                    // sees neither the old dialog reference nor the tagged fragment.
                    this.roomFragment.invitedMicDialog = null;
                    FragmentMangerUtils fragmentMangerUtils = FragmentMangerUtils.INSTANCE;
                    FragmentManager fragmentManager = this.roomFragment.getChildFragmentManager();
                    // The "invitedMic" key passed to clear names the entry to remove from the
                    // child fragment manager.
                    fragmentMangerUtils.clear("invitedMic", fragmentManager);
                    return Unit.INSTANCE;
                }
        }
    }
}

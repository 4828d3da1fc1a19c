/*
 * Deferred mic action that passes the stored seat index to RoomMicDelegate.sendMicAction only
 * while the delegate's room fragment passes SystemUtils.checkFragmentIsSafe. Both modes run the
 * same steps.
 */
package com.dorlavo.star.room.delgate;

import com.lannolio.lite.commom.utils.SystemUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MicSafeAction implements Function0<Unit> {
    public final int mode;
    public final RoomMicDelegate roomMicDelegate;
    public final int index;

    public MicSafeAction(RoomMicDelegate roomMicDelegate, int n, int mode) {
        this.mode = mode;
        this.roomMicDelegate = roomMicDelegate;
        this.index = n;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                // The check runs when the callback fires, not when it is built, so a callback run
                // after the fragment's state changes does nothing.
                if (SystemUtils.INSTANCE.checkFragmentIsSafe(this.roomMicDelegate.roomFragment)) {
                    this.roomMicDelegate.sendMicAction(this.index);
                }
                return Unit.INSTANCE;
            default:
                if (SystemUtils.INSTANCE.checkFragmentIsSafe(this.roomMicDelegate.roomFragment)) {
                    this.roomMicDelegate.sendMicAction(this.index);
                }
                return Unit.INSTANCE;
        }
    }
}

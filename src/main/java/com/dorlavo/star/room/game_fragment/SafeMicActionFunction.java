/*
 * Defers a mic operation for one mic position until invoke. At that point it sends the operation
 * through the delegate only if SystemUtils.checkFragmentIsSafe passes for the delegate's fragment,
 * and otherwise does nothing. The type field selects a branch, and both branches run the same
 * check and send.
 */
package com.dorlavo.star.room.game_fragment;

import com.lannolio.lite.commom.utils.SystemUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SafeMicActionFunction implements Function0 {
    public final int type;
    public final GameRoomMicDelegate delegate;
    public final int position;

    /**
     * position is forwarded unchanged to sendMicOperation; no range check happens here.
     */
    public SafeMicActionFunction(GameRoomMicDelegate delegate, int position, int type) {
        this.type = type;
        this.delegate = delegate;
        this.position = position;
    }

    // Runs the mic action only while the delegate's fragment is still safe to use
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    SystemUtils utils = SystemUtils.INSTANCE;
                    GameRoomMicDelegate delegate = this.delegate;
                    // The check runs at call time, not at construction, so a fragment whose state
                    // changed between scheduling and running is tested as it is now.
                    if (utils.checkFragmentIsSafe(delegate.getFragment())) {
                        delegate.sendMicOperation(position);
                    }
                    // Unit is returned whether or not the operation was sent, so a caller cannot
                    // tell the two cases apart.
                    return Unit.INSTANCE;
                }
            default:
                {
                    SystemUtils utils = SystemUtils.INSTANCE;
                    GameRoomMicDelegate delegate = this.delegate;
                    if (utils.checkFragmentIsSafe(delegate.getFragment())) {
                        delegate.sendMicOperation(position);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

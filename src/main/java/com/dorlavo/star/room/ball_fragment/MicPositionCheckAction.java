/*
 * A Function0 that, when invoked, sends a micro action for one stored mic position through a
 * BallRoomMicDelegate, but only while the delegate's fragment passes
 * SystemUtils.checkFragmentIsSafe.
 */
package com.dorlavo.star.room.ball_fragment;

import com.lannolio.lite.commom.utils.SystemUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MicPositionCheckAction implements Function0 {
    public final int actionType;
    public final BallRoomMicDelegate delegate;
    public final int position;

    public MicPositionCheckAction(BallRoomMicDelegate delegate, int position, int actionType) {
        this.actionType = actionType;
        this.delegate = delegate;
        this.position = position;
    }

    public final Object invoke() {
        // The fragment is checked at invoke time, not at construction, so a fragment that fails
        // the check by then turns the call into a no-op. Every actionType goes through the same
        // check and send.
        switch (actionType) {
            case 0 -> {
                SystemUtils systemUtils = SystemUtils.INSTANCE;
                BallRoomFragment ballRoomFragment = this.delegate.fragment;
                if (systemUtils.checkFragmentIsSafe(ballRoomFragment)) {
                    this.delegate.sendMicroAction(position);
                }
            }
            default -> {
                SystemUtils systemUtils2 = SystemUtils.INSTANCE;
                BallRoomFragment ballRoomFragment2 = this.delegate.fragment;
                if (systemUtils2.checkFragmentIsSafe(ballRoomFragment2)) {
                    this.delegate.sendMicroAction(position);
                }
            }
        }
        // Returns Unit.INSTANCE whether or not the action was sent.
        return Unit.INSTANCE;
    }
}

/*
 * Forwards every touch delivered to the view it is attached to into
 * BallRoomFragment.handleRoomTouch.
 */
package com.dorlavo.star.room.ball_fragment;

import android.view.MotionEvent;
import android.view.View;

public final class BallRoomTouchListener implements View.OnTouchListener {
    public final BallRoomFragment fragment;

    public BallRoomTouchListener(BallRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BallRoomFragment.Companion companion = BallRoomFragment.Companion;
        this.fragment.handleRoomTouch();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

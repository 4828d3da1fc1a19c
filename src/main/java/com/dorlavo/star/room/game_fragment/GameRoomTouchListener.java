/*
 * Hides the game room's input keyboard on every touch of the view it is attached to.
 */
package com.dorlavo.star.room.game_fragment;

import android.view.MotionEvent;
import android.view.View;

public final class GameRoomTouchListener implements View.OnTouchListener {
    public final GameRoomFragment fragment;

    public GameRoomTouchListener(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.hideInputKeyboard();
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}

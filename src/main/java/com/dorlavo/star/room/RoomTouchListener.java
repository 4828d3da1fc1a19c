/*
 * Hides the RoomFragment's soft input on every touch, then returns false so the event is not
 * consumed and the view still handles it normally.
 */
package com.dorlavo.star.room;

import android.view.MotionEvent;
import android.view.View;

public final class RoomTouchListener implements View.OnTouchListener {
    public final RoomFragment fragment;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RoomFragment fragment = this.fragment;
        RoomFragment.Companion companion = RoomFragment.Companion;
        fragment.hideInput();
        return false;
    }

    public RoomTouchListener(RoomFragment roomFragment) {
        this.fragment = roomFragment;
    }
}

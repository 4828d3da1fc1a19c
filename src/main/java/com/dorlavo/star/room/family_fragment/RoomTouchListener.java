/*
 * Touch listener that hides the family room fragment's input panel on every touch.
 */
package com.dorlavo.star.room.family_fragment;

import android.view.MotionEvent;
import android.view.View;

public final class RoomTouchListener implements View.OnTouchListener {

    public final FamilyRoomFragment fragment;

    public RoomTouchListener(FamilyRoomFragment familyRoomFragment) {
        this.fragment = familyRoomFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FamilyRoomFragment.Companion companion = FamilyRoomFragment.Companion;
        this.fragment.hideInputPanel();
        // Returning false leaves the event unconsumed, so the touched view's own handling still
        // runs.
        return false;
    }
}

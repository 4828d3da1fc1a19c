/*
 * A Runnable that, when run, moves the given fragment's vpPages pager to index 1, the second page
 * counting from zero; as a Runnable, the switch can be posted to run later.
 */
package com.dorlavo.star.room.inputFunction;


public final class SwitchToSecondPageRunnable implements Runnable {
    public final /* synthetic */ RoomInputFaceFragment fragment;

    public /* synthetic */ SwitchToSecondPageRunnable(RoomInputFaceFragment roomInputFaceFragment) {
        this.fragment = roomInputFaceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RoomInputFaceFragment.Companion companion = RoomInputFaceFragment.Companion;
        this.fragment.getMViewBinding().vpPages.setCurrentItem(1);
    }
}

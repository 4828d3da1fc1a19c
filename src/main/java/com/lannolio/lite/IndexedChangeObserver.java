/*
 * Forwards each observed value to one of three MainActivity handlers chosen by switchIndex, first
 * casting the value to the type that handler takes.
 */
package com.lannolio.lite;

import androidx.lifecycle.Observer;

import com.lannolio.lite.commom.bean.RestartAppEvent;

public final class IndexedChangeObserver implements Observer {
    public final MainActivity activity;
    public final int switchIndex;

    public IndexedChangeObserver(MainActivity mainActivity, int i) {
        this.switchIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switchIndex) {
            case 0:
                // Unboxing a null Boolean here throws NullPointerException, and a value of any
                // other type throws ClassCastException.
                MainActivity.refreshFriendUnread(this.activity, ((Boolean) obj).booleanValue());
                return;
            case 1:
                MainActivity.checkKickOutRoomTip(this.activity, (String) obj);
                return;
            // Any index other than 0 or 1 treats the value as a RestartAppEvent.
            default:
                MainActivity.handleRestartApp(this.activity, (RestartAppEvent) obj);
                return;
        }
    }
}

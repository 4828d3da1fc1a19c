/*
 * Passes each RxJava value to an App or MainActivity handler chosen by switchIndex.
 */
package com.lannolio.lite;

import com.dorlavo.star.room.m.other.BCRoomEvent;

import io.reactivex.functions.Consumer;

public final class IndexedConsumer implements Consumer {
    public final int switchIndex;
    /**
     * Its type must match the index: index 0 casts it to c_2 for App.invokeConsumer, and any other
     * index casts it to MainActivity. A mismatch throws ClassCastException when accept runs, not
     * at construction.
     */
    public final Object target;

    public IndexedConsumer(Object obj, int i) {
        this.switchIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switchIndex) {
            case 0:
                App.invokeConsumer((androidx.credentials.provider.utils.c_2) this.target, obj);
                return;
            default:
                MainActivity.handleRoomEvent((MainActivity) this.target, (BCRoomEvent) obj);
                return;
        }
    }
}

/*
 * Wraps one of four MainActivity actions as a Kotlin Function0, choosing the action by switchIndex
 * on each invoke and returning that action's result.
 */
package com.lannolio.lite;

import kotlin.jvm.functions.Function0;

public final class IndexedActivityFunction0 implements Function0 {
    public final MainActivity activity;
    public final int switchIndex;

    public IndexedActivityFunction0(MainActivity mainActivity, int i) {
        this.switchIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 each pick a fixed action. Every other value, negative ones included,
        // falls to the MainActivity$initViewObservable$8 branch.
        switch (this.switchIndex) {
            case 0:
                return MainActivity.createExtDelegate(this.activity);
            case 1:
                return MainActivity.exitRoomOnRestart(this.activity);
            case 2:
                return MainActivity$initViewObservable$6.restartToLogin(this.activity);
            default:
                return MainActivity$initViewObservable$8.restartToLogin(this.activity);
        }
    }
}

/*
 * Adapts six MainActivity handlers to Kotlin Function1. It picks one by switchIndex, casts the
 * single argument to what that handler expects, and returns the handler's result.
 */
package com.lannolio.lite;

import androidx.activity.OnBackPressedCallback;

import com.lannolio.lite.data.AppConfigData;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction1 implements Function1 {
    public final MainActivity activity;
    public final int switchIndex;

    public IndexedFunction1(MainActivity mainActivity, int i) {
        this.switchIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type follows the index. Case 2 passes it uncast, and case 4 keeps it as a
        // boxed Integer, so null reaches the handler. Case 1 and the default unbox it, so null
        // there throws NullPointerException.
        switch (this.switchIndex) {
            case 0:
                return MainActivity.showVersionUpdate(this.activity, (AppConfigData) obj);
            case 1:
                MainActivity mainActivity = this.activity;
                return MainActivity.handleExitRoomResult(mainActivity, ((Boolean) obj).booleanValue());
            case 2:
                return MainActivity.handleExitRoomEvent(this.activity, obj);
            case 3:
                return MainActivity.handleBackPress(this.activity, (OnBackPressedCallback) obj);
            case 4:
                return MainActivity.updateUnreadFromValue(this.activity, (Integer) obj);
            default:
                // Every index outside 0 to 4 lands here and unboxes the argument to an int for
                // selectMainTab.
                return MainActivity.selectMainTab(this.activity, ((Integer) obj).intValue());
        }
    }
}

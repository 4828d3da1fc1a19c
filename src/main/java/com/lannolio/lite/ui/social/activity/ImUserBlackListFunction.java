/*
 * Dispatches a one-argument Kotlin lambda call to a static handler on ImUserBlackListActivity
 * chosen by the constructor index, returning that handler's result.
 */
package com.lannolio.lite.ui.social.activity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ImUserBlackListFunction implements Function1 {
    public final int index;
    public final ImUserBlackListActivity activity;

    public ImUserBlackListFunction(ImUserBlackListActivity imUserBlackListActivity, int i) {
        this.index = i;
        this.activity = imUserBlackListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        ImUserBlackListActivity imUserBlackListActivity = this.activity;
        // Indices 0, 1 and 2 cast the argument to Void, so the only value those handlers can
        // receive is null; index 3 and any other index expect a List for onListLoaded.
        switch (i) {
            case 0:
                return ImUserBlackListActivity.onVoidResult(imUserBlackListActivity, (Void) obj);
            case 1:
                return ImUserBlackListActivity.onVoidCompleted(imUserBlackListActivity, (Void) obj);
            case 2:
                return ImUserBlackListActivity.onVoidReceived(imUserBlackListActivity, (Void) obj);
            default:
                return ImUserBlackListActivity.onListLoaded(imUserBlackListActivity, (List) obj);
        }
    }
}

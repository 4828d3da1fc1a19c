/*
 * Adapts a two-argument Kotlin lambda to static handlers on UserReportActivity; the index set at
 * construction picks which handler receives the activity, an Integer and a List.
 */
package com.lannolio.lite.ui.report;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class UserReportBiFunction implements Function2 {
    public final int index;
    public final UserReportActivity activity;

    public UserReportBiFunction(UserReportActivity userReportActivity, int i) {
        this.index = i;
        this.activity = userReportActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Integer num = (Integer) obj;
        // Only index 0 unboxes the Integer, so a null first argument throws there but reaches
        // onIndexedListChanged under any other index.
        switch (i) {
            case 0:
                return UserReportActivity.onIndexedListResult(this.activity, num.intValue(), (List) obj2);
            default:
                return UserReportActivity.onIndexedListChanged(this.activity, num, (List) obj2);
        }
    }
}

/*
 * Routes a one-argument Kotlin lambda call to one of seven static handlers on UserReportActivity,
 * chosen by the index fixed at construction, and returns whatever that handler returns after
 * casting the argument to the type that handler takes.
 */
package com.lannolio.lite.ui.report;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserReportFunction implements Function1 {
    public final int index;
    public final UserReportActivity activity;

    public UserReportFunction(UserReportActivity userReportActivity, int i) {
        this.index = i;
        this.activity = userReportActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 0 to 5 each have their own handler; 6 and any value outside 0 to 5 reach
        // onListResult, so the argument is cast to List and throws ClassCastException if it is not
        // one.
        switch (this.index) {
            case 0:
                return UserReportActivity.onArrayListResult(this.activity, (ArrayList) obj);
            case 1:
                return UserReportActivity.onBooleanResult(this.activity, (Boolean) obj);
            case 2:
                return UserReportActivity.onViewClicked(this.activity, (View) obj);
            case 3:
                return UserReportActivity.onActionViewClicked(this.activity, (View) obj);
            case 4:
                return UserReportActivity.onBooleanChanged(this.activity, (Boolean) obj);
            case 5:
                return UserReportActivity.onStringResult(this.activity, (String) obj);
            default:
                return UserReportActivity.onListResult(this.activity, (List) obj);
        }
    }
}

/*
 * Lets one class stand for two no-argument Kotlin lambdas on ILikesListActivity, with the
 * constructor index choosing which static method receives the activity.
 */
package com.lannolio.lite.ui.social.activity;

import kotlin.jvm.functions.Function0;

public final class ILikesListSupplier implements Function0 {
    public final int index;
    public final ILikesListActivity activity;

    public ILikesListSupplier(ILikesListActivity iLikesListActivity, int i) {
        this.index = i;
        this.activity = iLikesListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 picks invokeAction; every other index picks invokeCallback.
        switch (this.index) {
            case 0:
                return ILikesListActivity.invokeAction(this.activity);
            default:
                return ILikesListActivity.invokeCallback(this.activity);
        }
    }
}

/*
 * Wraps a no-argument Kotlin lambda around one of four static methods on
 * FriendRequestDetailActivity, each given the stored activity, and returns that method's result.
 */
package com.lannolio.lite.ui.social.activity;

import kotlin.jvm.functions.Function0;

public final class FriendRequestDetailSupplier implements Function0 {
    public final int index;
    public final FriendRequestDetailActivity activity;

    public FriendRequestDetailSupplier(FriendRequestDetailActivity friendRequestDetailActivity, int i) {
        this.index = i;
        this.activity = friendRequestDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 2 map one to one; index 3 and any other value, negatives included, reach
        // invokeHandler.
        switch (this.index) {
            case 0:
                return FriendRequestDetailActivity.invokeAction(this.activity);
            case 1:
                return FriendRequestDetailActivity.invokeCallback(this.activity);
            case 2:
                return FriendRequestDetailActivity.invokeTask(this.activity);
            default:
                return FriendRequestDetailActivity.invokeHandler(this.activity);
        }
    }
}

/*
 * Turns a one-argument Kotlin lambda call into a call to a static handler on
 * FriendRequestDetailActivity, picked by the index set at construction, and returns that handler's
 * result.
 */
package com.lannolio.lite.ui.social.activity;

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;

import kotlin.jvm.functions.Function1;

public final class FriendRequestDetailFunction implements Function1 {
    public final int index;
    public final FriendRequestDetailActivity activity;

    public FriendRequestDetailFunction(FriendRequestDetailActivity friendRequestDetailActivity, int i) {
        this.index = i;
        this.activity = friendRequestDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 expects a KSAUserInfoEntity and 1 a Boolean; 2 and every other index also take a
        // Boolean and go to onBooleanChanged.
        switch (this.index) {
            case 0:
                return FriendRequestDetailActivity.onUserInfoLoaded(this.activity, (KSAUserInfoEntity) obj);
            case 1:
                return FriendRequestDetailActivity.onBooleanResult(this.activity, (Boolean) obj);
            default:
                return FriendRequestDetailActivity.onBooleanChanged(this.activity, (Boolean) obj);
        }
    }
}

/*
 * Serves one ActivityResultCallback class to four unrelated owners. The constructor stores an
 * untyped owner with an id, and the callback casts both the owner and the result to the types the
 * chosen branch expects before passing them on.
 */
package com.lannolio.lite.me.account;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lannolio.lite.ui.social.activity.FriendRequestListActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;

public final class ActivityResultDispatcher implements ActivityResultCallback{
    public final int resultId;
    public final Object owner;

    public ActivityResultDispatcher(Object owner, int resultId) {
        this.resultId = resultId;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The owner must have the type its branch casts to, or a ClassCastException is thrown. The
        // result is always cast to ActivityResult.
        switch (resultId) {
            case 0: AccountDeletionFormFragment.onCountrySelected((AccountDeletionFormFragment) owner, (ActivityResult) result); break;
            case 1: FriendRequestListActivity.onRequestDetailResult((FriendRequestListActivity) owner, (ActivityResult) result); break;
            case 2: GroupInfoLayout.m((GroupInfoLayout) owner, (ActivityResult) result); break;
            // Any id outside 0 to 2 lands here, so those callers must pass the minimalist-UI
            // GroupInfoLayout as owner.
            default: com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout.o((com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout) owner, (ActivityResult) result); break;
        }
    }

}

// Stand-in for TUIKit's TUIContactConfigClassic: what the contact list's top entries open.
package com.tencent.qcloud.tuikit.tuicontact.config.classicui;

import android.app.Activity;

public final class TUIContactConfigClassic {
    public interface OnContactTopExtraCallback {
        void onIFollowCallback(Activity activity);

        void onVisitorListCallback(Activity activity);

        void onNewFriendListCallback(Activity activity);

        void onBlackListCallback(Activity activity);

        void onContactListCallback(Activity activity, String contactListId);
    }

    private static OnContactTopExtraCallback contactTopExtraCallback;

    private TUIContactConfigClassic() {
    }

    public static void setContactTopExtraCallback(OnContactTopExtraCallback callback) {
        contactTopExtraCallback = callback;
    }
}

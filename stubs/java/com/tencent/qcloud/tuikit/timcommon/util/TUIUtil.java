// Stand-in for TUIKit's TUIUtil: small checks the chat rows make.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Activity;

public final class TUIUtil {
    private TUIUtil() {
    }

    /** True once the activity is finishing or gone, when it should not be used any more. */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

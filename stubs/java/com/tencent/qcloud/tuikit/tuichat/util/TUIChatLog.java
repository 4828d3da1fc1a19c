// Stand-in for TUIKit's TUIChatLog: chat logging to the Android log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public final class TUIChatLog {
    private TUIChatLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

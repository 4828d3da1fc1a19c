// Stand-in for ThinkingData's LogUtil (SDK not served): writes to logcat.
package cn.thinkingdata.core.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

// Stand-in for the Sud game engine's file logger (game host, not rebuilt): writes to the Android log.
package tech.renlefen.logger;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void file(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static String getErrorInfo(Throwable error) {
        return Log.getStackTraceString(error);
    }
}

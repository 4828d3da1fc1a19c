// Stand-in for the Sud game engine's logger (game host, not rebuilt): writes to the Android log.
package tech.renlefen.gip.logger;

import android.util.Log;

public final class SudLogger {
    private SudLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

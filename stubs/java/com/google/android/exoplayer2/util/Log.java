// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.util.Log): forwards to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        // No log-level filtering here, unlike ExoPlayer's Log.
        android.util.Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        android.util.Log.d(tag, message, throwable);
    }
}

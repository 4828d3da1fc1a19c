package com.tencent.qcloud.tuikit.tuichat;

import java.io.File;

/**
 * The app's own outlined string helpers (kept under this package name by the build that made them).
 */
public final class OutlinedStringHelpers {
    private OutlinedStringHelpers() {
    }

    /** Whether a room event is about the current user's own account. */
    public static boolean z(com.dorlavo.star.room.m.other.BCRoomEvent event, com.dorlavo.star.room.AvRoomDataManager manager) {
        return manager.isSelf(event.getAccount());
    }

    /** Whether a file exists at the path. */
    public static boolean A(String path) {
        return new File(path).exists();
    }

    public static String g(String first, String second) {
        return first + second;
    }

    public static String C(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix followed by the number, e.g. (7, "Tag_") gives "Tag_7". */
    public static String d(int number, String prefix) {
        return prefix + number;
    }

    /** Appends value, then suffix, and returns the text. */
    public static String k(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends value, then suffix, and returns the text. */
    public static String l(StringBuilder builder, String suffix, Object value) {
        return builder.append(value).append(suffix).toString();
    }
}

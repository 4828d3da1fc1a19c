package com.alibaba.fastjson.parser.deserializer;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.lannolio.lite.commom.utils.HxhlLog;
import com.rentelix.lib.api.RetrofitClientManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's own outlined helpers (kept under this package name by the build that made them).
 */
public final class OutlinedAppHelpers {
    private OutlinedAppHelpers() {
    }

    /** Builds the Retrofit service. */
    public static <T> T i(RetrofitClientManager.Companion manager, Class<T> service) {
        return manager.getInstance().buildService(service);
    }

    /**
     * The logged-in user's uid (the one the user controller hands to the network client), 0 when
     * logged out; the argument only names the owner.
     */
    public static long c(Object owner) {
        Long uid = RetrofitClientManager.Companion.getInstance().getCurrentUserId();
        return uid == null ? 0L : uid;
    }

    /** A new, empty request map. */
    public static LinkedHashMap<String, Object> q(Object unit) {
        return new LinkedHashMap<>();
    }

    /** Puts the number under key. */
    public static void u(int value, Map<String, Object> map, String key) {
        map.put(key, value);
    }

    /** Puts the value under key. */
    public static void v(Object value, Map<String, Object> map, String key) {
        map.put(key, value);
    }

    /** Dialog window: background colour, width, height and gravity. */
    public static void s(int backgroundColor, Window window, int width, int height, int gravity) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setLayout(width, height);
        window.setGravity(gravity);
    }

    /** Logs message + value at info level. */
    public static void C(String message, Object value, String tag) {
        HxhlLog.i(tag, message + value);
    }

    /** Logs message + value at error level. */
    public static void D(String message, Object value, String tag) {
        HxhlLog.e(tag, message + value);
    }
}

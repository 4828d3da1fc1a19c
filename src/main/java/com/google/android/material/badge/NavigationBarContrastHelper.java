package com.google.android.material.badge;

import android.view.Window;

/**
 * The app's own outlined helper (kept under this package name by the build that made it).
 */
public final class NavigationBarContrastHelper {
    private NavigationBarContrastHelper() {
    }

    /** Stops the system from tinting a transparent navigation bar (API 29). */
    public static void p(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}

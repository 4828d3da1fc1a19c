package com.bumptech.glide.load.resource;

import android.graphics.Typeface;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The app's own outlined helpers (kept under this package name by the build that made them).
 */
public final class TextAndWindowHelpers {
    private TextAndWindowHelpers() {
    }

    /** The regular style of the given font. */
    public static Typeface h(Typeface typeface) {
        return Typeface.create(typeface, Typeface.NORMAL);
    }

    /** Lets the window draw into the display cutout on the short edges (API 28). */
    public static void q(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /** Turns off the extra line spacing of fallback fonts (API 28). */
    public static void r(TextView textView) {
        textView.setFallbackLineSpacing(false);
    }
}

// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2.ui.AspectRatioFrameLayout): resize mode constants.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout that cannot be inflated from XML, unlike ExoPlayer's class, which keeps an
 * aspect ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_ZOOM = 4;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}

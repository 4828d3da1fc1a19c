/*
 * Applies system bar insets to views: the status-bar top inset becomes one view's top margin and
 * the navigation-bar bottom inset becomes a container's bottom padding. onApplyWindowInsets hands
 * its arguments unchanged to the private applyInsetsPadding. applyInsets instead installs an f_2
 * listener on the given view through ViewCompat, built from the same margin value and views.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.f_2;

public class InsetsUtils {
    public static WindowInsetsCompat onApplyWindowInsets(
            ViewGroup viewGroup,
            View marginView,
            int statusBarMarginDp,
            View paddingView,
            WindowInsetsCompat windowInsetsCompat) {
        return applyInsetsPadding(viewGroup, marginView, statusBarMarginDp, paddingView, windowInsetsCompat);
    }

    public static void applyInsets(View view, View topPaddingContainer, ViewGroup bottomPaddingView, int statusBarMarginDp) {
        ViewCompat.setOnApplyWindowInsetsListener(
                view,
                new f_2(statusBarMarginDp, bottomPaddingView, topPaddingContainer));
    }

    /**
     * Either view may be null and is then skipped; paddingView is never read. For example, a
     * status-bar top of 63 px and a statusBarMarginDp of 10 give a top margin of 73.
     */
    private static WindowInsetsCompat applyInsetsPadding(
            ViewGroup viewGroup,
            View marginView,
            int statusBarMarginDp,
            View paddingView,
            WindowInsetsCompat windowInsetsCompat) {
        Insets systemBarsInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets navigationBarsInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
        int topMargin = systemBarsInsets.top;
        int bottomPadding = navigationBarsInsets.bottom;
        if (viewGroup != null) {
            // Only the bottom side changes and left, top and right keep their current padding, so
            // repeated calls replace the bottom value rather than add to it.
            viewGroup.setPadding(
                    viewGroup.getPaddingLeft(),
                    viewGroup.getPaddingTop(),
                    viewGroup.getPaddingRight(),
                    bottomPadding);
        }
        if (marginView != null) {
            // The cast requires marginView's layout params to be MarginLayoutParams; any other
            // type throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) marginView.getLayoutParams();
            params.topMargin = topMargin + statusBarMarginDp;
            marginView.setLayoutParams(params);
        }
        // Returning CONSUMED stops these insets from being dispatched on to the views' children.
        return WindowInsetsCompat.CONSUMED;
    }
}

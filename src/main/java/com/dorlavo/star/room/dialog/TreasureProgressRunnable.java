/*
 * Places the treasure progress bar and its label inside flProgress once that frame has a width. It
 * turns safeProgress, a fraction, into a bar width within the padded frame. The bar is placed from
 * the left, or from the right in right-to-left layouts. The label is then measured, set beside the
 * bar or at a layout offset, and clamped to stay inside the frame.
 */
package com.dorlavo.star.room.dialog;

import android.view.View;
import android.widget.FrameLayout;

import app.text.TextOps;

import kotlin.Lazy;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import roomUI.databinding.DialogRoomTreasureBinding;

public final class TreasureProgressRunnable implements Runnable {
    public final RoomTreasureDialogFragment fragment;
    public final double safeProgress;

    public TreasureProgressRunnable(RoomTreasureDialogFragment roomTreasureDialogFragment, double d) {
        this.fragment = roomTreasureDialogFragment;
        this.safeProgress = d;
    }

    @Override
    public final void run() {
        RoomTreasureDialogFragment fragment = this.fragment;
        int width = ((DialogRoomTreasureBinding) fragment.getBinding()).flProgress.getWidth();
        // Width is 0 before layout, so nothing is placed; the runnable must run again after layout
        // to have any effect.
        if (width <= 0) {
            return;
        }
        int padding = fragment.dpToPx(1);
        int barHeight = fragment.dpToPx(10);
        int textGap = fragment.dpToPx(5);
        // Padding is taken from both sides; for example, a width of 300 px with 3 px padding gives
        // 294.
        int available = width - padding * 2;
        if (available < 0) {
            available = 0;
        }
        double availableWidth = available;
        double progress = this.safeProgress;
        // Rounded and clamped so a progress outside 0..1 cannot overflow the frame; for example,
        // 294 × 0.4 = 117.6 rounds to 118.
        int barWidth = RangesKt.coerceIn(MathKt.roundToInt(availableWidth * progress), 0, available);
        Lazy isRtl = fragment.isRtl;
        int barLeft;
        if ((Boolean) isRtl.getValue()) {
            // In RTL the bar is anchored to the right edge: 300 − 3 − 118 = 179.
            barLeft = width - padding - barWidth;
        } else {
            barLeft = padding;
        }
        View vProgress = ((DialogRoomTreasureBinding) fragment.getBinding()).vProgress;
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(barWidth, barHeight);
        barParams.leftMargin = barLeft;
        barParams.topMargin = padding;
        vProgress.setLayoutParams(barParams);
        // Mirror the bar in right-to-left layouts.
        ((DialogRoomTreasureBinding) fragment.getBinding()).vProgress
                .setScaleX(((Boolean) isRtl.getValue()).booleanValue() ? -1.0F : 1.0F);
        ((DialogRoomTreasureBinding) fragment.getBinding()).tvProgress
                .measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(((DialogRoomTreasureBinding) fragment.getBinding()).flProgress.getHeight(),
                Integer.MIN_VALUE));
        // The label was measured unbounded in width and at most the frame height
        // (Integer.MIN_VALUE is the AT_MOST mode), so this is its natural width.
        int measuredWidth = ((DialogRoomTreasureBinding) fragment.getBinding()).tvProgress.getMeasuredWidth();
        int textLeft;
        if ((Boolean) isRtl.getValue()) {
            // At or below half, the label sits outside the bar, on the left of the bar in RTL;
            // above half it starts just inside the bar's left edge.
            if (progress <= 0.5) {
                textLeft = barLeft - textGap - measuredWidth;
            } else {
                textLeft = barLeft + textGap;
            }
        } else if (!(progress <= 0.5)) {
            textLeft = TextOps.layoutOffset(barLeft, barWidth, measuredWidth, textGap);
        } else {
            // barLeft now marks the bar's right end, 3 + 118 = 121, so the label starts one gap
            // past it.
            barLeft += barWidth;
            textLeft = barLeft + textGap;
        }
        int maxLeft = width - measuredWidth;
        // Keeps the label inside the frame; a label wider than the frame is pinned to 0.
        int clampedLeft = RangesKt.coerceIn(textLeft, 0, maxLeft < 0 ? 0 : maxLeft);
        View tvProgress = ((DialogRoomTreasureBinding) fragment.getBinding()).tvProgress;
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT.
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -1);
        textParams.leftMargin = clampedLeft;
        tvProgress.setLayoutParams(textParams);
    }
}

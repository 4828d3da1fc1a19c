package com.dorlavo.star.room.widet;

import android.view.animation.Interpolator;

import com.dorlavo.star.vip.ui.dialog.PreviewVIPEntranceDialogFragment;

import easing.EasingMath;

/**
 * Piecewise curve: a steep linear start followed by two further segments.
 */
public final class PiecewiseInterpolator implements Interpolator {

    public final int curve;

    public PiecewiseInterpolator(int curve) {
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(final float input) {
        // Every value of curve, including 0, runs the same three-segment curve below.
        switch (this.curve) {
            case 0:
                int i = RoomComeMemberView.DEFAULT_INT;
                // At input 0.16 the linear part reaches 0.16 * 3 = 0.48. That is the offset passed
                // to the middle segment, and 0.16 is also its start argument, so changing the
                // slope or the breakpoint means changing both.
                return input < 0.16f ? 
                        input * 3f :			/* First 16% of the animation a lineal growth to 0.48 */
                        input < 0.95f ? 
                                EasingMath.scaleOffset(input, 0.16f, 0.06f, 0.48f) :
                                EasingMath.scaleOffset(input, 0.95f, 9.452f, 0.5274f);
            default:
                int j = PreviewVIPEntranceDialogFragment.INITIAL_VALUE;
                return input < 0.16f ?
                        input * 3f :            /* First 16% of the animation a lineal growth to 0.48 */
                        input < 0.95f ? EasingMath.scaleOffset(input, 0.16f, 0.06f, 0.48f) :
                                EasingMath.scaleOffset(input, 0.95f, 9.452f, 0.5274f);
        }
    }

}

package easing;

/** Line segments for piecewise interpolators. */
public final class EasingMath {
    private EasingMath() {
    }

    /** The value at input of the line through (start, offset) with the given slope. */
    public static float scaleOffset(float input, float start, float slope, float offset) {
        return (input - start) * slope + offset;
    }
}

// Stand-in for BannerViewPager (com.zhpan.bannerview.manager.BannerOptions): the banner's settings, under the field names its callers use.
package com.zhpan.bannerview.manager;

public class BannerOptions {

    public static final int INDICATOR_CENTER = 0;
    public static final int INDICATOR_START = 2;
    public static final int INDICATOR_END = 4;

    /** Where the indicator sits along the bottom: INDICATOR_CENTER, _START or _END. */
    public int d = INDICATOR_CENTER;
    /** Margins around the indicator; null puts it 8dp above the bottom. */
    public IndicatorMargin i;
    /** Corner radius of the banner in px. */
    public int l;
    /** How many pages are kept on each side of the shown one; 0 leaves the pager's default. */
    public int m;
    /** How the indicator is drawn. */
    public final IndicatorOptions o = new IndicatorOptions();

    public static class IndicatorMargin {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public IndicatorMargin(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /** Indicator look: a 0 horizontal / 1 vertical, b style, c slide mode, e/f normal/checked colour, g gap, h height, i/j normal/checked width (px). */
    public static class IndicatorOptions {
        public int a;
        public int b;
        public int c;
        public int e = 0x80FFFFFF;
        public int f = 0xFFFFFFFF;
        public int g;
        public int h;
        public int i;
        public int j;
    }
}

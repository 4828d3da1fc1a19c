package com.rentelix.lib.img_load;

public final class R {
    private R() {}

    public static final class attr {
        public static int cborder_color = 2130968792;
        public static int cborder_width = 2130968793;

        private attr() {
        }
    }

    public static final class styleable {
        public static int HwCircleImageView_cborder_color = 0;
        public static int HwCircleImageView_cborder_width = 1;
        public static int[] HwCircleImageView = {2130968792, 2130968793};

        private styleable() {
        }
    }
}

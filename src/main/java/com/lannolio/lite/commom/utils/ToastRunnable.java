/*
 * Carries a message, a duration and a mode fixed at construction, and when run shows the message
 * through one of two showToastOnMain helpers.
 */
package com.lannolio.lite.commom.utils;

import com.lannolio.lite.toast.SingleToastUtil;

    public final class ToastRunnable implements Runnable {
        public final int mode;
        public final String message;
        public final int duration;

        /**
         * The constructor takes message first, but both helpers take duration first, so run
         * reorders them.
         */
        public ToastRunnable(String message, int duration, int mode) {
            this.mode = mode;
            this.message = message;
            this.duration = duration;
        }

        @Override public final void run() {
            String message = this.message;
            int duration = this.duration;

            // mode 0 使用 ToastUtil，其余使用 SingleToastUtil
            switch (mode) {
                case 0:
                    ToastUtil.showToastOnMain(duration, message);
                    return;
                default:
                    SingleToastUtil.showToastOnMain(duration, message);
                    return;
            }
        }
    }

/*
 * Runnable that calls a() on the data-sent callback given to its constructor; run() does no null
 * check, so a null callback throws NullPointerException.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataSentCallback;

class ZegoRealTimeSequentialDataManagerInternalImpl$1 implements Runnable {
    public final IZegoRealTimeSequentialDataSentCallback sentCallback;

    public ZegoRealTimeSequentialDataManagerInternalImpl$1(IZegoRealTimeSequentialDataSentCallback callback, int i) {
        sentCallback = callback;
    }

    @Override
    public final void run() {
        sentCallback.a();
    }
}

/*
 * Runnable that, when run, invokes the custom-command callback's method a if one was given; the
 * impl and error code are not stored.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneSendCustomCommandCallback;

class ZegoRangeSceneInternalImpl$5 implements Runnable {
    public final IZegoRangeSceneSendCustomCommandCallback callback;

    public ZegoRangeSceneInternalImpl$5(ZegoRangeSceneInternalImpl impl, IZegoRangeSceneSendCustomCommandCallback callback, int errorCode) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.a();
        }
    }
}

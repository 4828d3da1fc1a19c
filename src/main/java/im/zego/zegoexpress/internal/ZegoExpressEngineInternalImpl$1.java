/*
 * Runnable that, when run, calls a() on the encoder-support callback captured at construction, and
 * does nothing if that callback was null; the engine argument is not kept.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoPublisherGetVideoEncoderSupportedCallback;

class ZegoExpressEngineInternalImpl$1 implements Runnable {
    public final IZegoPublisherGetVideoEncoderSupportedCallback a;

    public ZegoExpressEngineInternalImpl$1(final ZegoExpressEngineInternalImpl engine, final IZegoPublisherGetVideoEncoderSupportedCallback callback) {
        this.a = callback;
    }

    @Override
    public final void run() {
        if (this.a != null) {
            this.a.a();
        }
    }
}

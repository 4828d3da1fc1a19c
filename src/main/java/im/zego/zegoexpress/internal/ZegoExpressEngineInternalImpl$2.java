/*
 * Runnable that, when run, calls a() on the decoder-support callback captured at construction, and
 * does nothing if that callback was null; the engine argument is not kept.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoPlayerGetVideoDecoderSupportedCallback;

class ZegoExpressEngineInternalImpl$2 implements Runnable {
    public final IZegoPlayerGetVideoDecoderSupportedCallback a;

    public ZegoExpressEngineInternalImpl$2(final ZegoExpressEngineInternalImpl engine, final IZegoPlayerGetVideoDecoderSupportedCallback callback) {
        this.a = callback;
    }

    @Override
    public final void run() {
        if (this.a != null) {
            this.a.a();
        }
    }
}

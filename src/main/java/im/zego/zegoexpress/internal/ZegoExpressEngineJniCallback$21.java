/*
 * Tells the registered event handler that the first captured audio frame of publishing has
 * arrived; no data is carried, and nothing happens without a handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$21 implements Runnable {

    public ZegoExpressEngineJniCallback$21() {
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onPublisherCapturedAudioFirstFrame();
        }
    }
}

/*
 * Tells the registered event handler that screen capture has started; it carries no data and does
 * nothing when no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$101 implements Runnable {

    public ZegoExpressEngineJniCallback$101() {
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onScreenCaptureStart();
        }
    }
}

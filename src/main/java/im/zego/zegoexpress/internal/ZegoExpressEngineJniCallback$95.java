/*
 * Runnable that calls onRequestDumpData on the engine event handler in
 * ZegoExpressEngineInternalImpl.c, if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$95 implements Runnable {
    public ZegoExpressEngineJniCallback$95() {
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onRequestDumpData();
        }
    }
}

/*
 * Runnable that calls onNetworkTimeSynchronized on the engine event handler in
 * ZegoExpressEngineInternalImpl.c, if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$93 implements Runnable {
    public ZegoExpressEngineJniCallback$93() {
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onNetworkTimeSynchronized();
        }
    }
}

/*
 * Passes a ZegoPerformanceStatus object to onPerformanceStatusUpdate on the registered event
 * handler, handing over the same reference the constructor received.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;

class ZegoExpressEngineJniCallback$81
implements Runnable {
    public final ZegoPerformanceStatus performanceStatus;

    public ZegoExpressEngineJniCallback$81(ZegoPerformanceStatus performanceStatus) {
        this.performanceStatus = performanceStatus;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // A null handler means the status is dropped with no error.
        if (eventHandler != null) {
            eventHandler.onPerformanceStatusUpdate(this.performanceStatus);
        }
    }
}

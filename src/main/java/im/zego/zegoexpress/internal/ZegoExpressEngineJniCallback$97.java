/*
 * Runnable that passes a raw int dump type, unconverted, to onStartDumpData of the engine event
 * handler in ZegoExpressEngineInternalImpl.c, if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$97 implements Runnable {
    public final int dumpType;

    public ZegoExpressEngineJniCallback$97(int i) {
        this.dumpType = i;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onStartDumpData(this.dumpType);
        }
    }
}

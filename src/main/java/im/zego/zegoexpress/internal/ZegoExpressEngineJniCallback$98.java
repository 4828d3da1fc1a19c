/*
 * Runnable that passes a result code and a file path to onStopDumpData of the engine event handler
 * in ZegoExpressEngineInternalImpl.c, doing nothing while no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$98 implements Runnable {
    public final int dumpResultCode;
    public final String dumpFilePath;

    public ZegoExpressEngineJniCallback$98(int i, String str) {
        this.dumpResultCode = i;
        this.dumpFilePath = str;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onStopDumpData(this.dumpResultCode, this.dumpFilePath);
        }
    }
}

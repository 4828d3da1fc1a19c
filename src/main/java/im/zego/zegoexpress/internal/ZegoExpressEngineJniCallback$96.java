/*
 * Runnable that passes a dump file name and an upload flag to onRequestUploadDumpData of the
 * engine event handler in ZegoExpressEngineInternalImpl.c, skipping the call while no handler is
 * set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$96 implements Runnable {
    public final String dumpFileName;
    public final boolean uploadEnabled;

    public ZegoExpressEngineJniCallback$96(String str, boolean z) {
        this.dumpFileName = str;
        this.uploadEnabled = z;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onRequestUploadDumpData(this.dumpFileName, this.uploadEnabled);
        }
    }
}

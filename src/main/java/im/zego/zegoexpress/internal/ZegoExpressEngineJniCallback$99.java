/*
 * Runnable that passes an upload result code to onUploadDumpData of the engine event handler in
 * ZegoExpressEngineInternalImpl.c, if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$99 implements Runnable {
    public final int uploadResultCode;

    public ZegoExpressEngineJniCallback$99(int i) {
        this.uploadResultCode = i;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onUploadDumpData(this.uploadResultCode);
        }
    }
}

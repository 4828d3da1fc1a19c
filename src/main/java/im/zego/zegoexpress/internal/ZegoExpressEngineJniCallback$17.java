/*
 * Passes SEI data received on a played stream to the registered event handler, if one is set; the
 * byte array is handed over as received, without copying.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$17 implements Runnable {

    public final String streamId;
    public final byte[] seiData;

    public ZegoExpressEngineJniCallback$17(String streamId, byte[] seiData) {
        this.streamId = streamId;
        this.seiData = seiData;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onPlayerRecvSEI(this.streamId, this.seiData);
        }
    }
}

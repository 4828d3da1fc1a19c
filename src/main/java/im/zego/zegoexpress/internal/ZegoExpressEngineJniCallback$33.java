/*
 * Tells the registered event handler that a played stream switch finished, passing the stream ID
 * and the native result code unchanged; nothing happens when no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$33 implements Runnable {

    public final String streamId;
    public final int result;

    public ZegoExpressEngineJniCallback$33(String streamId, int result) {
        this.streamId = streamId;
        this.result = result;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onPlayerSwitched(streamId, result);
        }
    }
}

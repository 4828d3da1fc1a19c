/*
 * Forwards a stream's relay-to-CDN state list to the registered event handler, if one is set; the
 * ArrayList received from the native layer is passed on without copying.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.ArrayList;

class ZegoExpressEngineJniCallback$28 implements Runnable {

    public final String streamId;
    public final ArrayList cdnStateList;

    public ZegoExpressEngineJniCallback$28(String streamId, ArrayList cdnStateList) {
        this.streamId = streamId;
        this.cdnStateList = cdnStateList;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onPublisherRelayCDNStateUpdate(this.streamId, this.cdnStateList);
        }
    }
}

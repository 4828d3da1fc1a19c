/*
 * Warns the registered event handler of a low frame rate on a publish channel, converting the
 * codec and channel ints through each enum's own lookup method instead of indexing values()
 * directly.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

class ZegoExpressEngineJniCallback$29 implements Runnable {

    public final int codecID;
    public final int channelIndex;

    public ZegoExpressEngineJniCallback$29(int codecID, int channelIndex) {
        this.codecID = codecID;
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onPublisherLowFpsWarning(ZegoVideoCodecID.getZegoVideoCodecID(this.codecID), ZegoPublishChannel.getZegoPublishChannel(this.channelIndex));
        }
    }
}

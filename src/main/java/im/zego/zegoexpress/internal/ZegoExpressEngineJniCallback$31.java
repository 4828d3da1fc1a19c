/*
 * Passes face detection info for a publish channel to the registered event handler, if any; the
 * info object is forwarded as received and the channel int goes through
 * ZegoPublishChannel.getZegoPublishChannel.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoFaceDetectionInfo;

class ZegoExpressEngineJniCallback$31 implements Runnable {

    public final ZegoFaceDetectionInfo info;
    public final int channelIndex;

    public ZegoExpressEngineJniCallback$31(ZegoFaceDetectionInfo info, int channelIndex) {
        this.info = info;
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            ZegoPublishChannel channel = ZegoPublishChannel.getZegoPublishChannel(this.channelIndex);
            handler.onPublisherFaceDetectInfo(info, channel);
        }
    }
}

/*
 * Reports a dummy-capture image path error to the registered event handler, if any, with the error
 * code, the image path as given, and the channel converted by
 * ZegoPublishChannel.getZegoPublishChannel.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

class ZegoExpressEngineJniCallback$30 implements Runnable {

    public final int errorCode;
    public final String imagePath;
    public final int channelIndex;

    public ZegoExpressEngineJniCallback$30(int errorCode, String imagePath, int channelIndex) {
        this.errorCode = errorCode;
        this.imagePath = imagePath;
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            ZegoPublishChannel channel = ZegoPublishChannel.getZegoPublishChannel(channelIndex);
            handler.onPublisherDummyCaptureImagePathError(errorCode, imagePath, channel);
        }
    }
}

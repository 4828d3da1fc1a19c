/*
 * Tells the registered event handler that a publish channel sent its first audio frame, converting
 * the channel int by ordinal, so 0 gives the first declared ZegoPublishChannel constant.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

class ZegoExpressEngineJniCallback$23 implements Runnable {

    public final int channelIndex;

    public ZegoExpressEngineJniCallback$23(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            ZegoPublishChannel channel = ZegoPublishChannel.values()[channelIndex];
            handler.onPublisherSendAudioFirstFrame(channel);
        }
    }
}

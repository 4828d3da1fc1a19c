/*
 * Forwards a publishing quality report for one stream to the registered event handler, if any; the
 * ZegoPublishStreamQuality object built by the caller is passed through as is.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;

class ZegoExpressEngineJniCallback$19 implements Runnable {

    public final String streamId;
    public final ZegoPublishStreamQuality quality;

    public ZegoExpressEngineJniCallback$19(String streamId, ZegoPublishStreamQuality quality) {
        this.streamId = streamId;
        this.quality = quality;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onPublisherQualityUpdate(this.streamId, this.quality);
        }
    }
}

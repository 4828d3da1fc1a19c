/*
 * Runnable that reports a stream's upstream and downstream quality to onNetworkQuality of the
 * engine event handler in ZegoExpressEngineInternalImpl.c, skipping the call while no handler is
 * set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

class ZegoExpressEngineJniCallback$91 implements Runnable {
    public final String streamId;
    public final int upstreamQuality;
    public final int downstreamQuality;

    public ZegoExpressEngineJniCallback$91(String str, int i, int i2) {
        this.streamId = str;
        this.upstreamQuality = i;
        this.downstreamQuality = i2;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            // Each raw int is turned into a ZegoStreamQualityLevel separately, through that enum's
            // own lookup.
            iZegoEventHandler.onNetworkQuality(this.streamId, ZegoStreamQualityLevel.getZegoStreamQualityLevel(this.upstreamQuality), ZegoStreamQualityLevel.getZegoStreamQualityLevel(this.downstreamQuality));
        }
    }
}

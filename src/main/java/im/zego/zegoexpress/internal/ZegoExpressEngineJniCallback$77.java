/*
 * A Runnable taking two longs, a ZegoPublishStreamQuality, a stream ID and two integers; run only
 * reads the static boolean a and calls no handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;

class ZegoExpressEngineJniCallback$77
implements Runnable {
    public ZegoExpressEngineJniCallback$77(long firstValue, long secondValue, ZegoPublishStreamQuality quality, String streamID, int thirdValue, int fourthValue) {
    }

    @Override
    public final void run() {
        boolean engineFlag = ZegoExpressEngineInternalImpl.a;
    }
}

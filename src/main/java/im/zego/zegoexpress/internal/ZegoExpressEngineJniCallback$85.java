/*
 * Delivers a network speed test quality result to the registered handler. run maps
 * speedTestTypeCode onto ZegoNetworkSpeedTestType by ordinal and passes it, with the quality
 * object, to onNetworkSpeedTestQualityUpdate.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;

class ZegoExpressEngineJniCallback$85
implements Runnable {
    public final ZegoNetworkSpeedTestQuality speedTestQuality;
    public final int speedTestTypeCode;

    public ZegoExpressEngineJniCallback$85(ZegoNetworkSpeedTestQuality speedTestQuality, int speedTestTypeCode) {
        this.speedTestQuality = speedTestQuality;
        this.speedTestTypeCode = speedTestTypeCode;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            // Index lookup into values() means code 1 selects the second declared constant. An
            // out-of-range code throws, and the quality update never reaches the handler.
            ZegoNetworkSpeedTestType zegoNetworkSpeedTestType = ZegoNetworkSpeedTestType.values()[this.speedTestTypeCode];
            eventHandler.onNetworkSpeedTestQualityUpdate(this.speedTestQuality, zegoNetworkSpeedTestType);
        }
    }
}

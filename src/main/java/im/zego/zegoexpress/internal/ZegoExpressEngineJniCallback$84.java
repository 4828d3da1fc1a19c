/*
 * Reports a network speed test error to the registered handler. It converts speedTestTypeCode into
 * a ZegoNetworkSpeedTestType by ordinal and passes it, with the error code, to
 * onNetworkSpeedTestError.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;

class ZegoExpressEngineJniCallback$84
implements Runnable {
    public final int errorCode;
    public final int speedTestTypeCode;

    public ZegoExpressEngineJniCallback$84(int errorCode, int speedTestTypeCode) {
        this.errorCode = errorCode;
        this.speedTestTypeCode = speedTestTypeCode;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            // The type code must be within the enum's range; an invalid value throws before the
            // handler sees the error.
            ZegoNetworkSpeedTestType zegoNetworkSpeedTestType = ZegoNetworkSpeedTestType.values()[this.speedTestTypeCode];
            eventHandler.onNetworkSpeedTestError(this.errorCode, zegoNetworkSpeedTestType);
        }
    }
}

/*
 * Delivers a local device exception event to the registered event handler. run maps the two
 * integer codes onto ZegoDeviceExceptionType and ZegoDeviceType by ordinal and passes them, with
 * the device ID, to onLocalDeviceExceptionOccurred.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;

class ZegoExpressEngineJniCallback$60
implements Runnable {
    public final int exceptionTypeCode;
    public final int deviceTypeCode;
    public final String deviceID;

    public ZegoExpressEngineJniCallback$60(int exceptionTypeCode, int deviceTypeCode, String deviceID) {
        this.exceptionTypeCode = exceptionTypeCode;
        this.deviceTypeCode = deviceTypeCode;
        this.deviceID = deviceID;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            // Both codes index the enums' values() arrays, so each must lie within its enum's
            // constant count or an ArrayIndexOutOfBoundsException is thrown before the handler is
            // called.
            ZegoDeviceExceptionType zegoDeviceExceptionType = ZegoDeviceExceptionType.values()[this.exceptionTypeCode];
            ZegoDeviceType zegoDeviceType = ZegoDeviceType.values()[this.deviceTypeCode];
            eventHandler.onLocalDeviceExceptionOccurred(zegoDeviceExceptionType, zegoDeviceType, this.deviceID);
        }
    }
}

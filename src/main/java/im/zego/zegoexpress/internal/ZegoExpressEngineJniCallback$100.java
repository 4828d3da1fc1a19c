/*
 * Carries a screen-capture exception code as an int and, when run, converts it to the matching
 * ZegoScreenCaptureExceptionType through that enum's own lookup method before passing it to the
 * registered event handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;

class ZegoExpressEngineJniCallback$100 implements Runnable {

    public final int exceptionType;

    public ZegoExpressEngineJniCallback$100(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onScreenCaptureExceptionOccurred(ZegoScreenCaptureExceptionType.getZegoScreenCaptureExceptionType(this.exceptionType));
        }
    }
}

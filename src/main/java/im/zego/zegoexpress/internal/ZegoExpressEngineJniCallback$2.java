/*
 * Reports an internal error to the registered event handler's onDebugError, with the error code,
 * the function name and an info string, and does nothing when no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$2 implements Runnable {

    public final int errorCode;
    public final String funcName;
    public final String info;

    public ZegoExpressEngineJniCallback$2(int errorCode, String funcName, String info) {
        this.errorCode = errorCode;
        this.funcName = funcName;
        this.info = info;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            String funcName = this.funcName;
            String info = this.info;
            handler.onDebugError(this.errorCode, funcName, info);
        }
    }
}

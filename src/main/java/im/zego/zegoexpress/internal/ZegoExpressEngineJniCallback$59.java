/*
 * Holds one fatal error code and, when run, passes it unchanged to the static event handler, if
 * one is registered.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

// Fatal Error Callback
class ZegoExpressEngineJniCallback$59 implements Runnable {
	public final int errorCode;

	public ZegoExpressEngineJniCallback$59(int errorCode) {
		this.errorCode = errorCode;
	}

        @Override
        public final void run() {
        	IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        	if (iZegoEventHandler != null) {
			iZegoEventHandler.onFatalError(this.errorCode);
        	}
        }
}

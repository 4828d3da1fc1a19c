/*
 * Carries a raw codec code and a stream ID. When run with a handler present, it turns the code
 * into a ZegoVideoCodecID and calls the handler's low-fps method through reflection. The Method is
 * resolved on first use and cached in ZegoCallbackHelpers.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

// Player Low Fps Warning Callback
class ZegoExpressEngineJniCallback$38 implements Runnable {
	public final int codecID;
	public final String streamID;

	public ZegoExpressEngineJniCallback$38(int codecID, String streamID) {
		this.codecID = codecID;
		this.streamID = streamID;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The code is an ordinal into values(); for example, 0 picks the first declared codec.
			// This conversion sits outside the try, so an out-of-range code throws
			// ArrayIndexOutOfBoundsException, which the catch does not cover.
			ZegoVideoCodecID zegoVideoCodecID = ZegoVideoCodecID.values()[this.codecID];
			// Resolved by reflection once and cached; lookup or invocation failures are ignored
			try {
				if (ZegoCallbackHelpers.playerLowFpsWarningMethod == null) {
					// The order codec-then-stream must match the declared signature exactly.
					// Otherwise getDeclaredMethod throws NoSuchMethodException, the catch swallows
					// it, and the handler is simply not called.
					Class[] parameterTypes = {ZegoVideoCodecID.class, String.class};
					ZegoCallbackHelpers.playerLowFpsWarningMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerLowFpsWarning", parameterTypes);
				}
				ZegoCallbackHelpers.playerLowFpsWarningMethod.invoke(iZegoEventHandler, zegoVideoCodecID, this.streamID);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
        }
}

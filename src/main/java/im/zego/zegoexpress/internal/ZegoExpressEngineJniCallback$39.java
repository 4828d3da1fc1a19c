/*
 * Forwards a first-rendered-video-frame notice for one stream to the static event handler through
 * a reflected call. The Method is found by name and parameter types on first use and kept in a
 * static ZegoCallbackHelpers field for all later deliveries.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

// Player Render Video First Frame Event Callback
class ZegoExpressEngineJniCallback$39 implements Runnable {
	public final String streamID;

	public ZegoExpressEngineJniCallback$39(String streamID) {
		this.streamID = streamID;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// Resolved by reflection once and cached; lookup or invocation failures are ignored
			try {
				// The lookup runs only while the shared cached field is null; after one success,
				// every instance skips straight to invoke.
				if (ZegoCallbackHelpers.playerRenderVideoFirstFrameMethod == null) {
					Class[] parameterTypes = {String.class};
					ZegoCallbackHelpers.playerRenderVideoFirstFrameMethod = IZegoEventHandler.class
							.getDeclaredMethod("onPlayerRenderVideoFirstFrame", parameterTypes);
				}
				// The handler instance is the invoke target and the stream ID is the only
				// argument, which matches the single String parameter type given above.
				ZegoCallbackHelpers.playerRenderVideoFirstFrameMethod.invoke(iZegoEventHandler, this.streamID);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
        }
}

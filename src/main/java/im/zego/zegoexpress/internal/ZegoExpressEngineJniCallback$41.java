/*
 * Delivers a first-frame-rendered notice for one stream and one view to the static event handler.
 * It calls the handler method through reflection and resolves the Method only on first use. Each
 * later instance reuses it from a static ZegoCallbackHelpers field.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

// Player Render Multi View First Frame Event Callback
class ZegoExpressEngineJniCallback$41 implements Runnable {
	public final String streamID;
	public final String viewID;

	public ZegoExpressEngineJniCallback$41(String streamID, String viewID) {
		this.streamID = streamID;
		this.viewID = viewID;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// Resolved by reflection once and cached; lookup or invocation failures are ignored
			try {
				// The lookup runs only while the shared static field is null.
				if (ZegoCallbackHelpers.playerRenderMultiViewFirstFrameMethod == null) {
					// Two String parameter types are given, in stream-then-view order. They must
					// match the declared method exactly, or NoSuchMethodException is thrown and
					// caught, and no notice is delivered.
					Class[] parameterTypes = {String.class, String.class};
					ZegoCallbackHelpers.playerRenderMultiViewFirstFrameMethod = IZegoEventHandler.class
							.getDeclaredMethod("onPlayerRenderMultiViewFirstFrame", parameterTypes);
				}
				// Arguments are passed in the same order as the parameter types: stream ID first,
				// then view ID.
				ZegoCallbackHelpers.playerRenderMultiViewFirstFrameMethod.invoke(iZegoEventHandler, this.streamID, this.viewID);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
        }
}

/*
 * Carries the stream ID of a first rendered camera video frame to the static event handler. When
 * run with a handler present, it resolves onPlayerRenderCameraVideoFirstFrame(String) by
 * reflection the first time, caches the Method in ZegoCallbackHelpers, and invokes it with the
 * stored ID.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

// Player Render Camera Video First Frame Event Callback
class ZegoExpressEngineJniCallback$40 implements Runnable {
	public final String streamID;

	public ZegoExpressEngineJniCallback$40(String streamID) {
		this.streamID = streamID;
	}

        @Override
        public final void run() {
                IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (iZegoEventHandler != null) {
                        // Resolved by reflection once and cached; lookup or invocation failures are ignored
                        try {
                                // The cached Method lives in a static field shared across all
                                // instances, so only the first successful delivery pays for the
                                // lookup; later runs go straight to invoke.
                                if (ZegoCallbackHelpers.playerRenderCameraVideoFirstFrameMethod == null) {
                                        // A single String parameter type means only an overload
                                        // taking exactly one String is matched. A method declared
                                        // with a different signature is not found, and the lookup
                                        // failure ends in the catch.
                                        Class[] parameterTypes = {String.class};
                                        ZegoCallbackHelpers.playerRenderCameraVideoFirstFrameMethod = IZegoEventHandler.class
                                                        .getDeclaredMethod("onPlayerRenderCameraVideoFirstFrame", parameterTypes);
                                }
                                // The handler is the target object and the stream ID is passed as
                                // the varargs argument. Any exception the handler throws surfaces
                                // wrapped as InvocationTargetException.
                                ZegoCallbackHelpers.playerRenderCameraVideoFirstFrameMethod.invoke(iZegoEventHandler, this.streamID);
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        }
                }
        }
}

/*
 * Delivers a first-video-frame notice for one stream to the static event handler by calling the
 * handler method through reflection. The Method object is looked up once and kept in a static
 * field of ZegoCallbackHelpers, so every later instance reuses it.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

// Player Recv Video First Frame Event Callback
class ZegoExpressEngineJniCallback$37 implements Runnable {
	public final String streamID;

	public ZegoExpressEngineJniCallback$37(String streamID) {
		this.streamID = streamID;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// Resolved by reflection once and cached; lookup or invocation failures are ignored
			try {
				// The cache is a static field shared by all instances, so getDeclaredMethod runs
				// only while it is still null.
				if (ZegoCallbackHelpers.playerRecvVideoFirstFrameMethod == null) {
					Class[] parameterTypes = {String.class};
					ZegoCallbackHelpers.playerRecvVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRecvVideoFirstFrame", parameterTypes);
				}
				// The stored stream ID is the single argument. An exception thrown by the handler
				// itself arrives wrapped in InvocationTargetException and ends in the empty catch
				// below.
				ZegoCallbackHelpers.playerRecvVideoFirstFrameMethod.invoke(iZegoEventHandler, this.streamID);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
        }
}

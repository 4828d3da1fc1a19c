/*
 * Carries a new video width and height for one stream to the static event handler. When run with a
 * handler set, it finds onPlayerVideoSizeChanged(String, int, int) by reflection on first use,
 * caches it in ZegoCallbackHelpers, and invokes it with the stored values.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

// Player Video Size Change Callback
class ZegoExpressEngineJniCallback$42 implements Runnable {
	public final String streamID;
	public final int width;
	public final int height;

        public ZegoExpressEngineJniCallback$42(String streamID, int width, int height) {
		this.streamID = streamID;
		this.width = width;
		this.height = height;
	}

        @Override // java.lang.Runnable
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// Resolved by reflection once and cached; lookup or invocation failures are ignored
			try {
				if (ZegoCallbackHelpers.playerVideoSizeChangedMethod == null) {
					// The size parameters are declared with the primitive int.class, not
					// Integer.class, so the lookup matches a method taking plain ints.
					Class[] parameterTypes = {String.class, int.class, int.class};
					ZegoCallbackHelpers.playerVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerVideoSizeChanged", parameterTypes);
				}
				// Method.invoke takes Objects, so width and height are boxed to Integer here and
				// unboxed back to int for the handler. For example, 1280 and 720 reach the handler
				// as plain ints.
				ZegoCallbackHelpers.playerVideoSizeChangedMethod.invoke(iZegoEventHandler, this.streamID, this.width, this.height);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
        }
}

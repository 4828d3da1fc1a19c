/*
 * Holds a stream ID, a raw super-resolution state and an error code. When run, it converts the
 * state and forwards all three to the static event handler if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;

// Player Video Super Resolution Update Callback
class ZegoExpressEngineJniCallback$45 implements Runnable {
	public final String streamID;
	public final int state;
	public final int errorCode;

	public ZegoExpressEngineJniCallback$45(String streamID, int state, int errorCode) {
		this.streamID = streamID;
		this.state = state;
		this.errorCode = errorCode;
	}

         @Override
         public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// Only the state is converted, through getZegoSuperResolutionState; errorCode reaches
			// the handler as the raw int.
			iZegoEventHandler.onPlayerVideoSuperResolutionUpdate(this.streamID, ZegoSuperResolutionState.getZegoSuperResolutionState(this.state), this.errorCode);
		}
         }
}

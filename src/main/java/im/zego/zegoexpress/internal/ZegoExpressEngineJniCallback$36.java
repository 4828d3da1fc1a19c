/*
 * Holds one stream ID. When run, it forwards the ID to the static event handler's
 * first-audio-frame method, skipping the call when no handler is registered.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

// Player Recv Audio First Frame Event Callback
class ZegoExpressEngineJniCallback$36 implements Runnable {
	public final String streamID;

	public ZegoExpressEngineJniCallback$36(String streamID) {
		this.streamID = streamID;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			iZegoEventHandler.onPlayerRecvAudioFirstFrame(this.streamID);
		}
        }
}

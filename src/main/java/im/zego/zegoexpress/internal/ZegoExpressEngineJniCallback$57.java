/*
 * Holds a stream ID and a raw remote-speaker state code. When run with a handler set, it converts
 * the code and forwards both.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;

// Remote Speaker State Update callback.
class ZegoExpressEngineJniCallback$57 implements Runnable {
	public final String streamID;
	public final int state;

	public ZegoExpressEngineJniCallback$57(String streamID, int state) {
		this.streamID = streamID;
		this.state = state;
	}

        @Override
        public final void run() {
                IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (iZegoEventHandler != null) {
                        // The conversion is by ordinal into values(), the same mapping as the
                        // microphone callback. Codes outside the array bounds throw
                        // ArrayIndexOutOfBoundsException.
                        iZegoEventHandler.onRemoteSpeakerStateUpdate(this.streamID, ZegoRemoteDeviceState.values()[this.state]);
                }
        }
}

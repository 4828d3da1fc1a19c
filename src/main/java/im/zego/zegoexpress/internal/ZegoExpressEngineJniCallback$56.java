/*
 * Holds a stream ID and a raw remote-microphone state code. When run with a handler set, it
 * converts the code and forwards both.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;

// Remote Microphone State Update callback.
class ZegoExpressEngineJniCallback$56 implements Runnable {
	public final String streamID;
	public final int state;

	public ZegoExpressEngineJniCallback$56(String streamID, int state) {
		this.streamID = streamID;
		this.state = state;
	}

         @Override
         public final void run() {
                 IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                 if (iZegoEventHandler != null) {
                         // The code is an ordinal into ZegoRemoteDeviceState.values(), so 1 picks
                         // the second constant. An out-of-range value throws
                         // ArrayIndexOutOfBoundsException.
                         iZegoEventHandler.onRemoteMicStateUpdate(this.streamID, ZegoRemoteDeviceState.values()[this.state]);
                 }
         }
}

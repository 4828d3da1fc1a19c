/*
 * Holds a stream ID and a raw media-event code. When run, it converts the code to a
 * ZegoPlayerMediaEvent and passes both to the static event handler, if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;

// Player Media Event Callback
class ZegoExpressEngineJniCallback$35 implements Runnable {
	public final String streamID;
	public final int event;

	public ZegoExpressEngineJniCallback$35(String streamID, int event) {
		this.streamID = streamID;
		this.event = event;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The int is used as an ordinal into values(), so 0 selects the first declared
			// constant. A code outside the constant range throws ArrayIndexOutOfBoundsException
			// inside run.
			iZegoEventHandler.onPlayerMediaEvent(this.streamID, ZegoPlayerMediaEvent.values()[this.event]);
		}
        }
}

/*
 * Holds a raw player stream-event code, a stream ID and extra info. When run with a handler set,
 * it maps the code to a ZegoStreamEvent and passes all three values on.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoStreamEvent;

// Player Stream Event Callback
class ZegoExpressEngineJniCallback$44 implements Runnable {
	public final int event;
	public final String streamID;
	public final String extraInfo;

	public ZegoExpressEngineJniCallback$44(int event, String streamID, String extraInfo) {
		this.event = event;
		this.streamID = streamID;
		this.extraInfo = extraInfo;
	}

         @Override
         public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The conversion goes through getZegoStreamEvent, the same mapping the publisher-side
			// callback uses, and extraInfo is passed through as received.
			iZegoEventHandler.onPlayerStreamEvent(ZegoStreamEvent.getZegoStreamEvent(this.event), this.streamID, this.extraInfo);
		}
         }
}

/*
 * Holds a raw publisher stream-event code, a stream ID and extra info. When run, it converts the
 * code and forwards all three to the static event handler, doing nothing if no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoStreamEvent;

// Publisher Stream Event Callback
class ZegoExpressEngineJniCallback$43 implements Runnable {
	public final int event;
	public final String streamID;
	public final String extraInfo;

	public ZegoExpressEngineJniCallback$43(int event, String streamID, String extraInfo) {
		this.event = event;
		this.streamID = streamID;
		this.extraInfo = extraInfo;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The int is mapped by ZegoStreamEvent.getZegoStreamEvent rather than by ordinal, so
			// that method alone decides which constant a code becomes.
			iZegoEventHandler.onPublisherStreamEvent(ZegoStreamEvent.getZegoStreamEvent(this.event), this.streamID, this.extraInfo);
		}
        }
}

/*
 * Carries one play-quality report into a Runnable so it can be delivered later, possibly on
 * another thread. When run, it forwards the stored stream ID and quality object, unchanged, to the
 * engine's static event handler, and does nothing if no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;

// Player Stream Quality Update Callback
class ZegoExpressEngineJniCallback$34 implements Runnable {
	public final String streamID;
	public final ZegoPlayStreamQuality quality;

	public ZegoExpressEngineJniCallback$34(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {
		this.streamID = streamID;
		this.quality = zegoPlayStreamQuality;
	}

        @Override
        public final void run() {
		// The handler is read once into a local, so the null check and the call below use the same
		// reference even if the static field is reassigned in between.
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			iZegoEventHandler.onPlayerQualityUpdate(this.streamID, this.quality);
		}
        }
}

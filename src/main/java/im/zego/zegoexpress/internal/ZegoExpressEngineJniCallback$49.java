/*
 * Delivers a received room transparent message to the static event handler when run, passing on
 * the stored room ID and the message object.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoRoomRecvTransparentMessage;

// Room Recv Transparent Message Callback
class ZegoExpressEngineJniCallback$49 implements Runnable {
	public final String roomID;
	public final ZegoRoomRecvTransparentMessage message;

	public ZegoExpressEngineJniCallback$49(String roomID, ZegoRoomRecvTransparentMessage zegoRoomRecvTransparentMessage) {
		this.roomID = roomID;
		this.message = zegoRoomRecvTransparentMessage;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The handler method is named onRecvRoomTransparentMessage, an order of words that
			// differs from this class's comment, so match it exactly when renaming.
			iZegoEventHandler.onRecvRoomTransparentMessage(this.roomID, this.message);
		}
        }
}

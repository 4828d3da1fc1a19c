/*
 * Carries a room ID and a list of broadcast messages. When run, it forwards both to the static
 * event handler, and does nothing if none is registered.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.ArrayList;

// IM Recv Broadcast Message Callback
class ZegoExpressEngineJniCallback$47 implements Runnable {
	public final String roomID;
	public final ArrayList messageList;

	public ZegoExpressEngineJniCallback$47(String roomID, ArrayList arrayList) {
		this.roomID = roomID;
		this.messageList = arrayList;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The raw ArrayList is passed through without copying or converting its elements.
			iZegoEventHandler.onIMRecvBroadcastMessage(this.roomID, this.messageList);
		}
        }
}

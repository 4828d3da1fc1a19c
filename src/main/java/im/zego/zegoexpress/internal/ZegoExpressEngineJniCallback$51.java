/*
 * Delivers received barrage messages for one room to the static event handler when run, skipping
 * the call if no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.ArrayList;

// IM Recv Barrage Message Callback
class ZegoExpressEngineJniCallback$51 implements Runnable {
	public final String roomID;
	public final ArrayList messageList;

	public ZegoExpressEngineJniCallback$51(String roomID, ArrayList arrayList) {
		this.roomID = roomID;
		this.messageList = arrayList;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The room ID and the unconverted message list are passed exactly as the constructor
			// received them.
			iZegoEventHandler.onIMRecvBarrageMessage(this.roomID, this.messageList);
		}
        }
}

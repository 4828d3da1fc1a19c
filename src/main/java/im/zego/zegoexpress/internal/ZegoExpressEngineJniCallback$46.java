/*
 * Delivers a room's stream extra-info update to the static event handler when run, passing the
 * room ID and stream list on.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.ArrayList;

// Room Stream Extra Info Update Callback
class ZegoExpressEngineJniCallback$46 implements Runnable {
	public final String roomID;
	public final ArrayList streamList;

	public ZegoExpressEngineJniCallback$46(String roomID, ArrayList arrayList) {
		this.roomID = roomID;
		this.streamList = arrayList;
	}

         @Override
         public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The list handed over is the very ArrayList object the constructor received, so any
			// change to it elsewhere is visible to the handler.
			iZegoEventHandler.onRoomStreamExtraInfoUpdate(this.roomID, this.streamList);
		}
         }
}

/*
 * Carries a room stream update: a room ID, a raw update-type code, the stream list and extended
 * data as a string. When run with a handler set, it converts the code to a ZegoUpdateType and
 * parses the string into a JSONObject, then passes everything to onRoomStreamUpdate.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoUpdateType;

import java.util.ArrayList;

import org.json.JSONObject;

// Room Stream Update Callback
class ZegoExpressEngineJniCallback$5 implements Runnable {
	public final String roomID;
	public final int updateType;
	public final ArrayList streamList;
	public final String extendedData;

	public ZegoExpressEngineJniCallback$5(String roomID, int updateType, ArrayList arrayList, String extendedData) {
		this.roomID = roomID;
		this.updateType = updateType;
		this.streamList = arrayList;
		this.extendedData = extendedData;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// Both conversions happen only after the handler check, so no parsing work is done
			// without a handler. The code is an ordinal into values(); an out-of-range value
			// throws ArrayIndexOutOfBoundsException.
			ZegoUpdateType zegoUpdateType = ZegoUpdateType.values()[this.updateType];
			// Parsing goes through the shared ZegoExpressEngineJniCallback.parseJsonObject helper.
			JSONObject jsonObject = ZegoExpressEngineJniCallback.parseJsonObject(this.extendedData);
			iZegoEventHandler.onRoomStreamUpdate(this.roomID, zegoUpdateType, this.streamList, jsonObject);
		}
        }
}

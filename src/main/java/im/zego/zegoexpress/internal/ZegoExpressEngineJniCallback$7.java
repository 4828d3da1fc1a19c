/*
 * Carries a room state change and its reason to the registered handler. run turns reasonCode into
 * a ZegoRoomStateChangedReason by ordinal, parses extraInfo into a JSONObject and calls
 * onRoomStateChanged.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;

import org.json.JSONObject;

class ZegoExpressEngineJniCallback$7
implements Runnable {
    public final String extraInfo;
    public final String roomID;
    public final int reasonCode;
    public final int errorCode;

    public ZegoExpressEngineJniCallback$7(String extraInfo, String roomID, int reasonCode, int errorCode) {
        this.extraInfo = extraInfo;
        this.roomID = roomID;
        this.reasonCode = reasonCode;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            String jsonText = this.extraInfo;
            // An empty extraInfo is replaced by "{}" so the parser always gets JSON object text. A
            // null extraInfo would throw here because isEmpty is called on it.
            if (jsonText.isEmpty()) {
                jsonText = "{}";
            }
            // reasonCode must be a valid ordinal. For example, 0 gives the first declared reason,
            // while an out-of-range value throws before the handler runs.
            ZegoRoomStateChangedReason zegoRoomStateChangedReason = ZegoRoomStateChangedReason.values()[this.reasonCode];
            JSONObject extraInfoJson = ZegoExpressEngineJniCallback.a(jsonText);
            eventHandler.onRoomStateChanged(this.roomID, zegoRoomStateChangedReason, this.errorCode, extraInfoJson);
        }
    }
}

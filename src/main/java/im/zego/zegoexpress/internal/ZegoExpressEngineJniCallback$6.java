/*
 * Carries a room state update from the native layer to the registered event handler as a Runnable.
 * run converts the integer state into a ZegoRoomState and the extended data string into a
 * JSONObject, then calls onRoomStateUpdate.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomState;

import org.json.JSONObject;

class ZegoExpressEngineJniCallback$6
implements Runnable {
    public final String roomID;
    public final int stateCode;
    public final int errorCode;
    public final String extendedData;

    public ZegoExpressEngineJniCallback$6(String roomID, int stateCode, int errorCode, String extendedData) {
        this.roomID = roomID;
        this.stateCode = stateCode;
        this.errorCode = errorCode;
        this.extendedData = extendedData;
    }

    /**
     * The handler is read once from the static field c into a local, so the null check and the
     * call use the same reference. With no handler set, the event is dropped.
     */
    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            // stateCode is used as an ordinal: 0 yields the first declared ZegoRoomState constant,
            // and a negative or too-large code throws ArrayIndexOutOfBoundsException.
            ZegoRoomState zegoRoomState = ZegoRoomState.values()[this.stateCode];
            JSONObject extendedDataJson = ZegoExpressEngineJniCallback.a(this.extendedData);
            eventHandler.onRoomStateUpdate(this.roomID, zegoRoomState, this.errorCode, extendedDataJson);
        }
    }
}

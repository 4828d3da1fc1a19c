/*
 * Completes a pending room login. run takes the callback stored under requestId in map e and
 * parses extraInfo into a JSONObject. It then reports the error code and parsed data through
 * onRoomLoginResult and removes the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;

import java.util.HashMap;

import org.json.JSONObject;

class ZegoExpressEngineJniCallback$8
implements Runnable {
    public final int requestId;
    public final String extraInfo;
    public final int errorCode;

    public ZegoExpressEngineJniCallback$8(int requestId, String extraInfo, int errorCode) {
        this.requestId = requestId;
        this.extraInfo = extraInfo;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // The class-level lock serialises this lookup and removal with any other code that locks
        // ZegoExpressEngineInternalImpl.class.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            HashMap<Integer, IZegoRoomLoginCallback> callbacks = ZegoExpressEngineInternalImpl.e;
            IZegoRoomLoginCallback callback = callbacks.get(this.requestId);
            if (callback != null) {
                String jsonText = this.extraInfo;
                // Empty text becomes "{}" before parsing, so the parser receives object text.
                // extraInfo must not be null here, since isEmpty is called on it.
                if (jsonText.isEmpty()) {
                    jsonText = "{}";
                }
                JSONObject extraInfoJson = ZegoExpressEngineJniCallback.a(jsonText);
                callback.onRoomLoginResult(this.errorCode, extraInfoJson);
            }
            // Removal runs even without a callback, so each requestId is consumed once.
            callbacks.remove(this.requestId);
        }
    }
}

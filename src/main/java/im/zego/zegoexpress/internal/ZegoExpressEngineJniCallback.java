package im.zego.zegoexpress.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the JSON helper used by the state-update runnables so each can get a JSON object from a
 * raw string.
 */
class ZegoExpressEngineJniCallback {

    public ZegoExpressEngineJniCallback() {
    }

    // Falls back to an empty object when the string is not valid JSON
    public static JSONObject parseJsonObject(String strObject) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(strObject);
        } catch (JSONException e) {
            // Parse failures give back a usable empty object, so callers never handle
            // JSONException.
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

}

package im.zego.zegoexpress.callback;

import org.json.JSONObject;

/**
 * Logged in room callback.
 *
 */
public interface IZegoRoomLoginCallback {

    /**
     * Logged in room result.
     *
     * @param errorCode Error code
     * @param extendedData Extended information
     */
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}

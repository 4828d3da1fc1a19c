package im.zego.zegoexpress.callback;

/**
 * Set room extra info callback.
 *
 */
public interface IZegoRoomSetRoomExtraInfoCallback {

    /**
     * Set the room extra info result.
     *
     * @param errorCode 0 on success, else the error code
     */
    void onSetRoomExtraInfoResult(int errorCode);
}

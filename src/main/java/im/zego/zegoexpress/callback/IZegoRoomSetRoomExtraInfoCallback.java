package im.zego.zegoexpress.callback;

/**
 * Set room extra info callback.
 *
 */
public interface IZegoRoomSetRoomExtraInfoCallback {

    /**
     * Set the room extra info result.
     */
    void onSetRoomExtraInfoResult();
}

package im.zego.zegoexpress.callback;

/**
 * Send transparent message callback.
 *
 */
public interface IZegoRoomSendTransparentMessageCallback {

    /**
     * Send transparent message result.
     *
     * @param errorCode 0 on success, else the error code
     */
    void onSendTransparentMessageResult(int errorCode);
}

package im.zego.zegoexpress.callback;

/**
 * Send transparent message callback.
 *
 */
public interface IZegoRoomSendTransparentMessageCallback {

    /**
     * Send transparent message result.
     */
    void onSendTransparentMessageResult();
}

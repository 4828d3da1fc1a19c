package im.zego.zegoexpress.callback;

/**
 * Logged out room callback.
 *
 */
public interface IZegoRoomLogoutCallback {

    /**
     * Logged out room result.
     */
    void onRoomLogoutResult();
}

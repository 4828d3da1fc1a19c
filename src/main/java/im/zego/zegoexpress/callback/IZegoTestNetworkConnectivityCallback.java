package im.zego.zegoexpress.callback;

/**
 * Test network connectivity callback.
 *
 */
public interface IZegoTestNetworkConnectivityCallback {

    /**
     * Test network connectivity result.
     */
    void onTestNetworkConnectivityResult();
}

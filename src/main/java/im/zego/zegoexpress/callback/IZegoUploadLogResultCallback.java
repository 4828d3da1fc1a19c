package im.zego.zegoexpress.callback;

/**
 * Uploaded log result callback.
 *
 */
public interface IZegoUploadLogResultCallback {

    /**
     * Uploaded log result.
     */
    void onUploadedLog();
}

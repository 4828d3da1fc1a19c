package im.zego.zegoexpress.entity;

/**
 * Traffic control information.
 *
 */
public class ZegoTrafficControlInfo {

    /**
     * Local video capture resolution width (pixel)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoCaptureWidth;

    /**
     * Local video capture resolution height (pixel)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoCaptureHeight;

    /**
     * Local video encoding resolution width (pixel)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoEncodeWidth;

    /**
     * Local video encoding resolution height (pixel)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoEncodeHeight;

    /**
     * Local video capture frame rate (fps)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoCaptureFPS;

    /**
     * Local video coded frame rate (fps)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoEncodeFPS;

    /**
     * Local video sent frame rate (fps)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoSendFPS;

    /**
     * Local video playback frame rate (fps)
     * <p>
     * [Value Range] [0 -]
     */
    public int videoRenderFPS;

    /**
     * Frequency of system settings for video coding parameters
     * <p>
     * [Value range] [0 -]
     */
    public int videoEncodeControlMode;

    /**
     * Frequency the engine adjusts video coding parameters according to the feedback of the network
     * <p>
     * [Value range] [0 -]
     */
    public int videoSendControlMode;
}

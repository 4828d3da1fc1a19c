package im.zego.zegoexpress.entity;

/**
 * Frame parameter of encode video data.
 *
 */
public class ZegoVideoEncodedFrameParam {

    /**
     * The number of bytes per row of video data
     * <p>
     * [Value Range] [0, 4096]
     */
    public int width;

    /**
     * The number of rows of video data
     * <p>
     * [Value Range] [0, 4096]
     */
    public int height;

    /**
     * The strides of video data
     * <p>
     * [Value Range] [0, ]
     */
    public int[] linesize;

    /**
     * The format of the image frame
     * <p>
     * [Value Range] [0:h264, 1:h265, 2:video packet vp, 3:video packet av1] {@link ZegoVideoEncodedFrameFormat}
     */
    public int format;

    /**
     * Use this to distinguish video channels
     * <p>
     * [Value Range] [0: publishing channel 1, 1: publishing channel 2]
     */
    public int channelNumber;

}

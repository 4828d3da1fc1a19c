package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

/**
 * Video frame parameter.
 *
 */
public class ZegoVideoFrameParam {

    /**
     * The number of bytes per row of video data.
     * <p>
     * [Value Range] [0, 4096]
     */
    public int width;

    /**
     * The number of rows of video data.
     * <p>
     * [Value Range] [0, 4096]
     */
    public int height;

    /**
     * The strides of video data.
     * <p>
     * [Value Range] [0, 4096]
     */
    public int[] strides;

    /**
     * The format of the image frame
     * <p>
     * [Value Range] [0:i420, 1:nv21, 2:nv12, 3:rgba32, 4:bgra32, 5:argb32, 6:i422, 7:rgbaFloat32, 8:depth, 9:I444, 10:bgr24, 11:rgbFloat32, 12:rgb24, 13:Nv21Texture2D, 14:rgba16Float, 15:rgb10A2, 16:bgra10, 17:rgbFloat16, 18:argbFloat32, 19:bgrFloat32, 20:abgrFloat32, 21:xbgrFloat32, 22:rgbaFloat16, 23:I210, 24:abgr32]
     */
    public ZegoVideoFrameFormat format;
}

package im.zego.zegoexpress.entity;

/**
 * Region Of Interest information
 *
 */
public class ZegoRoiRect {

    /**
     * The horizontal offset of the top left corner of the ROI area relative to the origin
     * <p>
     * [Value Range] Greater than 0 pixels
     */
    public int left;

    /**
     * The horizontal offset of the lower right corner of the ROI region relative to the origin
     * <p>
     * Value range: greater than 0 pixels
     */
    public int right;

    /**
     * The vertical offset of the top left corner of the ROI area relative to the origin
     * <p>
     * Value range: Greater than 0 pixels
     */
    public int top;

    /**
     * The vertical offset of the lower right corner of the ROI region relative to the origin
     * <p>
     * Value range: Greater than 0 pixels
     */
    public int bottom;

}

package im.zego.zegoexpress.entity;

/**
 * The position of the user in the coordinate system.
 *
 */
public class ZegoPosition {

    /**
     * The X-axis of the user in the coordinate system
     * <p>
     * [Value Range] [0.0 - 1.0]
     */
    public float axisX;

    /**
     * The Y-axis of the user in the coordinate system
     * <p>
     * [Value Range] [0.0 - 1.0]
     */
    public float axisY;

    /**
     * The Z-axis of the user in the coordinate system
     * <p>
     * [Value Range] [0.0 - 1.0]
     */
    public float axisZ;
}

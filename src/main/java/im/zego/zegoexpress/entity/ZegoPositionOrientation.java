package im.zego.zegoexpress.entity;

/**
 * The orientation of the user in the coordinate system.
 *
 */
public class ZegoPositionOrientation {

    /**
     * The vector value of the user on the X-axis in the coordinate system, counterclockwise
     * <p>
     * [Value Range] [0.0 - 1.0]
     */
    public float vectorX;

    /**
     * The vector value of the user on the Y-axis in the coordinate system, counterclockwise
     * <p>
     * [Value Range] [0.0 - 1.0]
     */
    public float vectorY;

    /**
     * The vector value of the user on the Z-axis in the coordinate system, counterclockwise
     * <p>
     * [Value Range] [0.0 - 1.0]
     */
    public float vectorZ;

    /**
     * The angle value of the user's rotation around the X-axis in the coordinate system
     * <p>
     * [Value Range] [0.0 - 360.0]
     */
    public float axisXAngle;
}

package im.zego.zegoexpress.entity;

/**
 * Network speed test config.
 *
 */
public class ZegoNetworkSpeedTestConfig {

    /**
     * The expected uplink bandwidth, unit: kbps
     * <p>
     * [Value Range] 0:use default value,recommended use default value
     * If you are setting it to a larger value, it will affect the accuracy of the test, and the recommended is 3000(kbps)
     */
    public int expectedUpVideoBitrate;

    /**
     * The expected downlink bandwidth, unit: kbps
     * <p>
     * [Value Range] 0:use default value, recommended use default value
     */
    public int expectedDownVideoBitrate;

    /**
     * The network speed test type
     * <p>
     * [Value Range] 0:only test uplink speed,1:both test uplink and downlink speed, 2:only test downlink speed
     */
    public int testType;
}

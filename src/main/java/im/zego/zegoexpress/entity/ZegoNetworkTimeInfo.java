package im.zego.zegoexpress.entity;

/**
 * Network time information.
 *
 */
public class ZegoNetworkTimeInfo {

    /**
     * The timestamp of server time
     * <p>
     * [Value Range] [0 - 9223372036854775807] Milliseconds
     */
    public long timestamp;

    /**
     * The RTT of network synchronized time (when network status is excellent, the error is about 30 ms)
     * <p>
     * [Value Range] [0 - n] Milliseconds
     */
    public long timeoutMS;
}

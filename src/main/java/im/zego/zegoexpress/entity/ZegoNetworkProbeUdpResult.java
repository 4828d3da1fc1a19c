package im.zego.zegoexpress.entity;

/**
 * The result of network probe UDP.
 *
 */
public class ZegoNetworkProbeUdpResult {

    /**
     * The status of udp
     */
    public int errorCode;

    /**
     * The target address
     */
    public String address;

    /**
     * The round-trip time
     */
    public int roundTripTime;

    /**
     * Jitter Valid when test udp second times
     */
    public int jitter;

    /**
     * The round-trip average time Valid when test udp 20 times
     */
    public int roundTripTimeAverage;

    /**
     * Jitter Average Valid when test udp 20 times
     */
    public int jitterAverage;

    /**
     * The packet loss rate Valid when test udp 20 times
     */
    public int packetLossRate;
}

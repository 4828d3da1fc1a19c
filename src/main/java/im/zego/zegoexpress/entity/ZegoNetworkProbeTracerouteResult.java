package im.zego.zegoexpress.entity;

/**
 * The result of network probe traceroute.
 *
 */
public class ZegoNetworkProbeTracerouteResult {

    /**
     * The status of traceroute
     */
    public int errorCode;

    /**
     * The address of the target to be traceroute
     */
    public String address;

    /**
     * The hop of the response address.
     * If the response address is the final target address, then hop is 0.
     * You can check completeness of traceroute based on this.
     */
    public int hop;

    /**
     * The response address
     */
    public String responseIp;

    /**
     * The round-trip time of this traceroute result.
     */
    public int roundTripTime;
}

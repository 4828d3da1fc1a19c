package im.zego.zegoexpress.entity;

/**
 * Stream forwarding to CDN information
 *
 */
public class ZegoStreamRelayCDNInfo {

    /**
     * request ID，used to locate problems on background
     */
    public String reqID;

    /**
     * CDN forwarding URL
     */
    public String url;

    /**
     * The state of CDN forwarding task：
     * <p>
     * 1 The stream of CDN forwarding haven't started
     * <p>
     * 2 The stream of CDN forwarding on CDN server had forwarded successfully
     * <p>
     * 3 The stream of CDN forwarding on CDN server was forwarding inerruptedly
     * <p>
     * 4 The stream of CDN forwarding was forwarded to CDN server unsuccessfully
     * <p>
     * [取值范围] {@link ZegoStreamRelayCDNState}
     */
    public int state;

    /**
     * The reason why CDN forwarding was in a given state：
     * <p>
     * 1 Forwarding streams to CDN
     * <p>
     * 3 Stream forwarding to CDN was stopped
     * <p>
     * 4 Timeout in connecting to the CDN server
     * <p>
     * 6 Unable to get CDN IP address
     * <p>
     * 7 Streaming to CDN shuts down because the SOCKET connection was abnormal
     * <p>
     * 8 Streaming to CDN had stopped by the second
     * <p>
     * 9 Failed to forward stream to CDN by the second
     * <p>
     * 10 The CDN server is busy, the connection is closed by the server
     * <p>
     * 11 Streaming to CDN had stopped by the third
     * <p>
     * 12 Failed to forward stream to CDN by the third
     * <p>
     * 14 The CDN input is repeated
     * <p>
     * 15 Publish URL error
     * <p>
     * 16 The connection is reset by server when it's connecting to CDN server
     * <p>
     * 17 Can not get the media stream information from the CDN server, timeout
     * <p>
     * 18 Can not connect to Zegobase server
     * <p>
     * [取值范围] {@link ZegoStreamRelayCDNUpdateReason}
     */
    public int updateReason;
}

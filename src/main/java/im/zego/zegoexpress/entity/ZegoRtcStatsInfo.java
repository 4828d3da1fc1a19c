package im.zego.zegoexpress.entity;

/**
 * RTC Statistics.
 *
 */
public class ZegoRtcStatsInfo {

    /**
     * The lost rate of up, from 0.0 to 1.0. 1.0 indicates 100% packet loss.
     * <p>
     * [Value Range] [0.0 - 1.0]
     */
    public double upPacketLostRate;

    /**
     * The lost rate of down, from 0.0 to 1.0. 1.0 indicates 100% packet loss.
     * <p>
     * [Value Range] [0,1]
     */
    public double downPacketLostRate;

    /**
     * The up bandwidth (KB), it's the size of up video and audio. It please note, because of network fluctuation, the bandwidth is irregular.
     * <p>
     * [Value Range] [0,]
     */
    public double upBytes;

    /**
     * The down bandwidth (KB). it's the size of down video and audio. It please note, because of network fluctuation, the bandwidth is irregular.
     * <p>
     * [Value Range] [0,]
     */
    public double downBytes;

    /**
     * The round trip time (RTT) of up video and audio (ms).
     * <p>
     * [取值范围] [0,]
     */
    public long upRtt;

    /**
     * The round trip time (RTT) of down video and audio (ms).
     * <p>
     * [取值范围] [0,]
     */
    public long downRtt;

    /**
     * The current timestamp.
     * <p>
     * [取值范围] [0,]
     */
    public long timestamp;

}

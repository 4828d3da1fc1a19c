package im.zego.zegoexpress.entity;

/**
 * Real-time network speed test quality.
 *
 */
public class ZegoNetworkSpeedTestQuality {

    /**
     * 上行丢包率
     * <p>
     * [取值范围] [0,1] 1:100%
     */
    public double audioUpLostRate;

    /**
     * The lost rate of up video
     * <p>
     * [Value Range] [0,1]
     */
    public double videoUpLostRate;

    /**
     * avg round trip time (RTT) of up vide and audio (ms)
     * <p>
     * [Value Range] [0,]
     */
    public double upRtt;

    /**
     * The quality of up audio and video. From 0 to 3 in order of excellent, good, medium and difference
     * <p>
     * [Value Range] 0:quality_excellent,1:quality_good,2:quality_medium,3:quality_bad
     */
    public int upQuality;

    /**
     * audio down lost rate
     *
     * [Value Range] [0,1] 1:100%
     */
    public double audioDownLostRate;

    /**
     * The lost rate of down video
     * <p>
     * [Value Range] [0,1]
     */
    public double videoDownLostRate;

    /**
     * avg round trip time (RTT) of down vide and audio (ms)
     * <p>
     * [Value Range] [0,]
     */
    public double downRtt;

    /**
     * The quality of down audio and video. From 0 to 3 in order of excellent, good, medium and difference
     * <p>
     * [Value Range] 0:quality_excellent,1:quality_good,2:quality_medium,3:quality_bad
     */
    public int downQuality;
}

package im.zego.zegoexpress.entity;

/**
 * Playback quality parameters.
 *
 */
public class ZegoPlayStreamQuality {

    /**
     * Video receive frame rate (fps)
     * <p>
     * [Value range] [0 -]
     */
    public double videoRecvFPS;

    /**
     * Video receive kbps (kb/s)
     * <p>
     * [Value range] [0 -]
     */
    public double videoKBPS;

    /**
     * Video decode frame rate (fps)
     * <p>
     * [Value range] [0 -]
     */
    public double videoDecodeFPS;

    /**
     * Video render frame rate (fps)
     * <p>
     * [Value range] [0 -]
     */
    public double videoRenderFPS;

    /**
     * Audio receive kbps (kb / s)
     * <p>
     * [Value range] [0 -]
     */
    public double audioKBPS;

    /**
     * Delay (ms)
     * <p>
     * [Value range] [0 -]
     */
    public double rtt;

    /**
     * Packet loss rate (%)
     * <p>
     * [Value range] [0 - 1], 1: 100%
     */
    public double packetLostRate;

    /**
     * Frame rate of video frame loss (fps)
     * <p>
     * [Value range] [0 -]
     */
    public double frameLostRate;

    /**
     * Audio and video quality level
     * <p>
     * [Value range] 0: data invalid , 1: quality_excellent, 2: quality_good, 3: quality_medium, 4: quality_bad
     */
    public int quality;


    /**
     * Video codec ID
     */
    public int videoCodecID;

    /**
     * Video total receive b (byte)
     */
    public long videoTotalRecvBytes;

    /**
     * Video bitrate (bit)
     */
    public double videoSendBitrate;

    /**
     * Video total packet loss b (byte)
     */
    public long videoTotalLostBytes;

    /**
     * Audio codecID of audio
     */
    public int audioCodecID;

    /**
     * Audio total receive b (byte)
     */
    public long audioTotalRecvBytes;

    /**
     * Audio bitrate (bit)
     */
    public double audioRecvBitrate;

    /**
     * Audio total packet loss b (byte)
     */
    public long audioTotalLostBytes;

    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 本地拖动时长 ms
     */
    public int localTimeStamp;

    /**
     * cdn server address
     */
    public String cdnIP;

    /**
     * 传输协议 0：TCP，1：UDP，2：KCP，3：QUIC
     */
    public int protocol;

    /**
     * 音频是否拖动
     */
    public boolean isAudioTraffic;

    /**
     * 视频是否拖动
     */
    public boolean isVideoTraffic;

    /**
     * 采样率
     */
    public int audioSampleRate;

    /**
     * 声道数
     */
    public int audioChannelCount;

    /**
     * Whether rtc
     * <p>
     * [value range] true: yes false: no
     */
    public boolean isOutOrderQualityCompData;
}

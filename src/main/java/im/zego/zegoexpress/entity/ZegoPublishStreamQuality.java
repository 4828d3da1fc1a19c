package im.zego.zegoexpress.entity;

/**
 * 推流质量参数
 *
 */
public class ZegoPublishStreamQuality {

    /**
     * 视频采集帧率(fps)
     * <p>
     * [取值范围] [0 - ]
     */
    public double videoCaptureFPS;

    /**
     * 视频编码帧率(fps)
     * <p>
     * [取值范围] [0 - ]
     */
    public double videoEncodeFPS;

    /**
     * 视频发送kbps(kb/s)
     * <p>
     * [取值范围] [0 - ]
     */
    public double videoKBPS;

    /**
     * 视频发送帧率(fps)
     * <p>
     * [取值范围] [0 - ]
     */
    public double videoSendFPS;

    /**
     * 音频采集帧率(fps)
     * <p>
     * [取值范围] [0 - ]
     */
    public double audioCaptureFPS;

    /**
     * 音频发送kbps(kb/s)
     * <p>
     * [取值范围] [0 - ]
     */
    public double audioKBPS;

    /**
     * 质量监控项：发送延迟(ms)
     * <p>
     * [取值范围] [0 - ]
     */
    public double rtt;

    /**
     * 质量监控项：丢包率(%)
     * <p>
     * [取值范围] [0 - 1]，1: 100%
     */
    public double packetLostRate;

    /**
     * 质量监控项：音视频质量等级
     * <p>
     * [取值范围] 0: 数据无效 ，1: 优， 2: 良好， 3: 一般， 4: 差
     */
    public int quality;

    /**
     * 累计发送的字节数
     */
    public long totalSendBytes;

    /**
     * 累计发送的音频字节数
     */
    public long audioSendBytes;

    /**
     * 累计发送的视频字节数
     */
    public long videoSendBytes;

    /**
     * 视频编码码率 单位b
     */
    public int videoEncodeBitrate;

    /**
     * 辅流视频采集帧率(fps) [0 - N] fps
     */
    public double videoCaptureFPS_other;

    /**
     * 辅流视频编码帧率(fps) [0 - N] fps
     */
    public double videoEncodeFPS_other;

    /**
     * 辅流视频发送kbps(kb/s) [0 - N] kb/s
     */
    public double videoKBPS_other;

    /**
     * 辅流视频发送帧率(fps) [0 - N] fps
     */
    public double videoSendFPS_other;

    /**
     * 辅流视频编码码率 单位b
     */
    public int videoEncodeBitrate_other;

    /**
     * 辅流累计发送的字节数
     */
    public long totalSendBytes_other;

    /**
     * 辅流累计发送的视频字节数
     */
    public long videoSendBytes_other;

    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 视频是否拖动
     */
    public boolean isVideoTraffic;

    /**
     * 音频是否拖动
     */
    public boolean isAudioTraffic;

    /**
     * 音视频编码类型
     * <p>
     * [取值范围] {@link ZegoVideoCodecID}
     */
    public int videoCodecID;

    /**
     * 视频宽
     * <p>
     * [取值范围] [0-N像素]
     */
    public int videoWidth;

    /**
     * 视频高
     * <p>
     * [取值范围] [0-N像素]
     */
    public int videoHeight;

    /**
     * 卡顿延迟
     */
    public int obsBlockDelay;

    /**
     * 卡顿状态
     * <p>
     * [取值范围] 0:NONE,1:BLOCK,2:AUTORECOVERY,3:PUSHSTOP
     */
    public int blockType;

    /**
     * 总卡顿时长
     */
    public int totalBlockDuration;

    /**
     * 推流丢音频次数
     */
    public int pushDropAudioTimes;

    /**
     * 推流视频卡顿次数
     */
    public int pushVideoBlockTimes;

    /**
     * 累计视频卡顿次数
     */
    public int totalVideoBlockTimes;

    /**
     * 累计超限卡顿次数
     */
    public int videoBlockTimes;

    /**
     * 音频采样率
     */
    public int audioSampleRate;

    /**
     * 音频通道数
     */
    public int audioChannelCount;

    /**
     * 视频编码丢帧次数
     */
    public int videoEncodeDropFrameTime;

    /**
     * 是否实时数据
     * <p>
     * [取值范围] true: 是 false:否
     */
    public boolean isRealTimeQuality;

    /**
     * 视频在发送端丢帧的次数
     * <p>
     * [取值范围] [0 - N]
     */
    public int videoDropFrameTimes;
}

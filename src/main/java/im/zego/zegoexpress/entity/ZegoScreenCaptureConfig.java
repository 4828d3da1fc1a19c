package im.zego.zegoexpress.entity;

import android.graphics.Rect;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoScreenCaptureOrientation;

/**
 * Screenshot collection configuration.
 *
 */
public class ZegoScreenCaptureConfig {

    /**
     * 捕获音频后业务上报的音频数据格式的采样率/声道数
     * <p>
     * [取值范围] {@link ZegoAudioFrameParam}，默认值 48kHz，2 声道
     */
    public ZegoAudioFrameParam frameParam;

    /**
     * 音频采样率
     * <p>
     * [取值范围] [8000/16000/22050/24000/32000/44100/48000]，默认 44100，支持单独设置采样率
     */
    public ZegoAudioSampleRate sampleRate;

    /**
     * 声道数
     * <p>
     * [取值范围] [1/2]，默认 2，支持单独设置采样率
     */
    public ZegoAudioChannel channelCount;

    /**
     * 捕获内容为屏幕截图的尺寸和位置
     * <p>
     * [取值范围] {@link Rect}，宽高之积不超过 4k
     */
    public Rect rect;


    /**
     * 待捕获流的方向
     * <p>
     * [取值范围] {@link ZegoScreenCaptureOrientation}
     */
    public ZegoScreenCaptureOrientation orientation;

    /**
     * Every field gets a non-null value here, so a fresh config can be passed on without null
     * checks.
     */
    public ZegoScreenCaptureConfig() {
        this.frameParam = new ZegoAudioFrameParam();
        // Sample rate and channel count start as UNKNOWN, apart from the rate and channels held in
        // frameParam.
        this.sampleRate = ZegoAudioSampleRate.UNKNOWN;
        this.channelCount = ZegoAudioChannel.UNKNOWN;
        // Starts as an empty 0x0 rect at the origin; width times height must stay within the 4k
        // limit noted above.
        this.rect = new Rect(0, 0, 0, 0);

        this.orientation = ZegoScreenCaptureOrientation.AUTO;
    }
}

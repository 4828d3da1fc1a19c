/*
 * Holds the settings for playing one stream: resource mode, codec, whether to skip video or audio,
 * resource type, switch mode, target type and a render timeout. The no-argument constructor gives
 * each enum field a value, so none of them is null on a new instance. The two mute flags keep
 * Java's default of false, so both audio and video are played.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

/**
 * 播放配置信息
 *
 */
public class ZegoPlayerConfig {

    /**
     * 拉流资源模式
     */
    public ZegoStreamResourceMode resourceMode;

    /**
     * 视频编码格式
     */
    public ZegoVideoCodecID codecID;

    /**
     * 是否不拉视频
     */
    public boolean muteVideo;

    /**
     * 是否静音
     */
    public boolean muteAudio;

    /**
     * 流资源类型
     */
    public ZegoResourceType resourceType;

    /**
     * 拉流资源切换模式
     */
    public ZegoStreamResourceSwitchMode resourceSwitchMode;

    /**
     * 拉流资源端类型
     */
    public ZegoStreamResourceType resourceTargetMode;

    /**
     * 超过该时长未开始渲染触发拉流失败，单位毫秒，默认值 15000，范围 3000 ~ 20000
     */
    public int timeoutMS;

    /**
     * Resource type starts as CDN; the mode, codec, switch-mode and target fields each start at
     * their DEFAULT constant.
     */
    public ZegoPlayerConfig() {
        resourceMode = ZegoStreamResourceMode.DEFAULT;
        codecID = ZegoVideoCodecID.DEFAULT;
        resourceType = ZegoResourceType.CDN;
        resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;
        resourceTargetMode = ZegoStreamResourceType.DEFAULT;
    }
}

package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;

/**
 * 对象分割配置
 *
 */
public class ZegoObjectSegmentationConfig {

    /**
     * Background type of object segmentation. See Object segmentation type {@link ZegoObjectSegmentationType} for details.
     * <p>
     * [Value Range] It can be set to NONE(Do not process the background), ANY_BACKGROUND(Only generate human figure layer mask), VIDEO(Replace with video background), IMAGE(Replace with image background), and COLOR(Replace with pure color background)
     */
    public ZegoObjectSegmentationType objectSegmentationType;

    /**
     * Custom background configuration
     * <p>
     * [Note] 1. See Background configuration {@link ZegoBackgroundConfig} for details.
     */
    public ZegoBackgroundConfig backgroundConfig;

    /**
     * Starts as ANY_BACKGROUND with a fresh ZegoBackgroundConfig, so neither field is null after
     * construction and callers set only what they change.
     */
    public ZegoObjectSegmentationConfig() {
        objectSegmentationType = ZegoObjectSegmentationType.ANY_BACKGROUND;
        backgroundConfig = new ZegoBackgroundConfig();
    }
}

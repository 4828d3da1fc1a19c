package im.zego.zegoexpress.entity;

/**
 * Multimedia resource statistics.
 */
public class ZegoMediaPlayerStatisticsInfo {
}

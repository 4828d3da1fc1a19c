package im.zego.zegoexpress.entity;

/**
 * Media information for multimedia resources
 *
 */
public class ZegoMediaPlayerMediaInfo {
}

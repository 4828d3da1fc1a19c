package im.zego.zegoexpress.entity;

/**
 * Media subinfo received in stream playing channel
 *
 */
public class ZegoMediaSideInfo {

}

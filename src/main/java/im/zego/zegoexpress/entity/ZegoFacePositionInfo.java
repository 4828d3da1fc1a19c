package im.zego.zegoexpress.entity;

/**
 * Face position information.
 */
public class ZegoFacePositionInfo {

}

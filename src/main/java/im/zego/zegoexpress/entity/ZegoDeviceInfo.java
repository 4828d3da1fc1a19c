package im.zego.zegoexpress.entity;

/**
 * Device information.
 *
 */
public class ZegoDeviceInfo {

}

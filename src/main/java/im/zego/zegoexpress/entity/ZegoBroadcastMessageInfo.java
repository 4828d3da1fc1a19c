package im.zego.zegoexpress.entity;

/**
 * Broadcast message information.
 *
 */
public class ZegoBroadcastMessageInfo {

}

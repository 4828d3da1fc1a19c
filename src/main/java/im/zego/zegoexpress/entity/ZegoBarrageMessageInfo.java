package im.zego.zegoexpress.entity;

/**
 * Barrage message information.
 *
 */
public class ZegoBarrageMessageInfo {

}

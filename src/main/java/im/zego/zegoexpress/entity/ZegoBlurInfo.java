package im.zego.zegoexpress.entity;

/**
 * Blur mixing input.
 *
 */
public class ZegoBlurInfo {

}

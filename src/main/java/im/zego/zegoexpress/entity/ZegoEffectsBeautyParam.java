package im.zego.zegoexpress.entity;

/**
 * Beauty effect parameters.
 *
 */
public class ZegoEffectsBeautyParam {
}

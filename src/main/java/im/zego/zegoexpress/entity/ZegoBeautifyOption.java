package im.zego.zegoexpress.entity;

/**
 * Beauty effects option.
 */
public class ZegoBeautifyOption {

}

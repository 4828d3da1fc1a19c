package im.zego.zegoexpress.entity;

/**
 * Cross App ID information
 *
 */
public class ZegoCrossAppInfo {

}

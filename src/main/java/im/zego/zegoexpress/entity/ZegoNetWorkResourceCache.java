package im.zego.zegoexpress.entity;

/**
 * 缓存列表
 *
 */
public class ZegoNetWorkResourceCache {

}

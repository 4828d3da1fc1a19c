package im.zego.zegoexpress.entity;

/**
 * 所有探测结果
 *
 */
public class ZegoNetworkProbeResult {

}

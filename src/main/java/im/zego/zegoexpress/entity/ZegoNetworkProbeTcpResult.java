package im.zego.zegoexpress.entity;

/**
 * TCP测试结果信息
 *
 */
public class ZegoNetworkProbeTcpResult {

}

package im.zego.zegoexpress.entity;

/**
 * HTTP测试结果
 *
 */
public class ZegoNetworkProbeHttpResult {

}

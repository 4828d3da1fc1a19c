package im.zego.zegoexpress.entity;

/**
 * 网络探测配置
 *
 */
public class ZegoNetworkProbeConfig {

}

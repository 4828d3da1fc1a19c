package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoConnectProbeType;

/**
 * Test the result of the network connectivity
 */
public class ZegoTestNetworkConnectivityResult {

    /**
     * 测试类型
     */
    public ZegoConnectProbeType type;

    /**
     * 测试请求地址
     */
    public String address;

    /**
     * 测试结果Code
     */
    public int code;
}

package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;

/**
 * 推流配置信息
 *
 */
public class ZegoPublisherConfig {

    /**
     * 流资源类型
     */
    public ZegoResourceType resourceType;

    /**
     * 服务端CDN 发布流标志
     */
    public String cdnResumeMode;

    /**
     * 房间内最大推流数量
     */
    public int maxStreamCount;

    /**
     * 过期时间(秒)
     */
    public int expired;

    /**
     * 是否收敛间隔时间
     */
    public int shrinkInterval;
}

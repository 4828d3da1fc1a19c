package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;

/**
 * Scenario推流 configuration parameters class
 *
 */
public class ZegoScenePublisherConfig {

    /**
     * 流资源类型
     */
    public ZegoResourceType resourceType;
}

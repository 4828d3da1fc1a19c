/*
 * Player resource settings; the constructor evaluates a CDN resource type as a local and keeps no
 * instance state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;

/**
 * Configuration of player custom resources.
 */
public class ZegoCustomPlayerResourceConfig {
    public ZegoCustomPlayerResourceConfig() {
        ZegoResourceType resourceType = ZegoResourceType.CDN;
    }
}

package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

/**
 * Scenario pull stream configuration parameters class
 *
 */
public class ZegoScenePlayerConfig {

    /**
     * 拉流网络模式
     */
    public ZegoStreamResourceMode resourceMode;

    public ZegoScenePlayerConfig() {
        // Starts with the DEFAULT resource mode, so the field is never null.
        this.resourceMode = ZegoStreamResourceMode.DEFAULT;
    }
}

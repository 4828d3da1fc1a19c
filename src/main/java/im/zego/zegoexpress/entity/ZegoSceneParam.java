/*
 * Holds the broadcast mode of the publishing side and of the playing side of a room scene.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoBroadcastMode;

/**
 * Room scene parameters.
 *
 */
public class ZegoSceneParam {

    /**
     * 推流端类型
     */
    public ZegoBroadcastMode publishMode;

    /**
     * 播流端类型
     */
    public ZegoBroadcastMode playMode;

    /**
     * Both sides start at NONE, so neither field is null.
     */
    public ZegoSceneParam() {
        this.publishMode = ZegoBroadcastMode.NONE;
        this.playMode = ZegoBroadcastMode.NONE;
    }
}

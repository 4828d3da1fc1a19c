package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoSwitchPlayingStreamType;

/**
 * The configuration of the stream to be switched.
 */
public class ZegoSwitchPlayingStreamConfig {

    /**
     * 切流类型
     */
    public ZegoSwitchPlayingStreamType switchStreamType;

    /**
     * 受影响的拉流流名
     */
    public String[] streamIDs;

    public ZegoSwitchPlayingStreamConfig() {

        // Only the switch type gets a default; streamIDs stays null until set.
        switchStreamType = ZegoSwitchPlayingStreamType.DEFAULT;
    }
}

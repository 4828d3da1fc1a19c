/*
 * Recording settings; the constructor evaluates the DEFAULT record type as a local and keeps
 * nothing.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoDataRecordType;

/**
 * Audio/video recording configuration.
 *
 */
public class ZegoDataRecordConfig {
    public ZegoDataRecordConfig() {
        ZegoDataRecordType recordType = ZegoDataRecordType.DEFAULT;

    }
}

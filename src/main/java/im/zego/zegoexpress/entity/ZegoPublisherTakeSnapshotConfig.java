package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoPublisherTakeSnapshotPosition;

/**
 * The snapshot configuration of the publish stream.
 *
 */
public class ZegoPublisherTakeSnapshotConfig {
    /**
     * 图片快照抓取的位置，分为前处理（美颜、水印、Mask 等处理前）和后处理（美颜、水印、Mask 等处理后）位置。
     * <p>
     * [取值范围]：参看 {@link ZegoPublisherTakeSnapshotPosition}
     */
    public ZegoPublisherTakeSnapshotPosition position;

    public ZegoPublisherTakeSnapshotConfig() {

        // Snapshots default to the frame after processing, so beauty, watermark and mask effects
        // appear in them.
        position = ZegoPublisherTakeSnapshotPosition.AFTER_PROCESS;
    }

}

package im.zego.zegoexpress.entity;

import java.util.ArrayList;

/**
 * Face information for video zooming, offset and rotation
 *
 */
public class ZegoFaceDetectionInfo {
    public ZegoFaceDetectionInfo() {
        new ArrayList<>();
    }
}

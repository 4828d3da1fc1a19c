/*
 * Dummy capture image parameters; the constructor evaluates the MANUAL capture image mode as a
 * local and stores no state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoDummyCaptureImageMode;

/**
 * Parameters for the dummy capture image.
 *
 */
public class ZegoDummyCaptureImageParams {
    public ZegoDummyCaptureImageParams() {
        ZegoDummyCaptureImageMode captureImageMode = ZegoDummyCaptureImageMode.MANUAL;
    }
}

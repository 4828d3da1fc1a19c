package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

/**
 * Configuration of the video resolution, encoding bitrate, encoding frequency, and encoding format.
 *
 */
public class ZegoVideoConfig {

    /**
     * Video encoding resolution width
     * <p>
     * [Value Range] [0,1920]
     */
    public int encodeWidth;

    /**
     * Video encoding resolution height
     * <p>
     * [Value Range] [0,1920]
     */
    public int encodeHeight;

    /**
     * Video capturing resolution width [Windows Platform Only]
     * <p>
     * [Value Range] [0,1920]
     */
    public int captureWidth;

    /**
     * Video capturing resolution height [Windows Platform Only]
     * <p>
     * [Value Range] [0,1920]
     */
    public int captureHeight;

    /**
     * Video bitrate (kbps)
     * <p>
     * [Value Range] [0,]
     */
    public int bitrate;

    /**
     * Video frame rate (fps)
     * <p>
     * [Value Range] [0,60]
     */
    public int fps;

    /**
     * Video encode codec ID
     * <p>
     * [取值范围] {@link ZegoVideoCodecID}
     */
    public ZegoVideoCodecID codecID;

    /**
     * Each preset sets capture and encode sizes to the same values; codecID is DEFAULT for every
     * preset.
     */
    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        codecID = ZegoVideoCodecID.DEFAULT;
        // A preset without a case leaves sizes, bitrate and fps at 0; a null preset throws
        // NullPointerException here.
        switch (preset) {
            case PRESET_180P: {
                // Chained assignment sets encodeWidth first, then captureWidth takes the same
                // value; the height line works the same way.
                this.captureWidth = encodeWidth = 320;
                this.captureHeight = encodeHeight = 180;
                this.bitrate = 300;
                this.fps = 15;
                break;
            }
            case PRESET_270P: {
                this.captureWidth = encodeWidth = 480;
                this.captureHeight = encodeHeight = 270;
                this.bitrate = 400;
                this.fps = 15;
                break;
            }
            case PRESET_360P: {
                this.captureWidth = encodeWidth = 640;
                this.captureHeight = encodeHeight = 360;
                this.bitrate = 600;
                this.fps = 15;
                break;
            }
            case PRESET_540P: {
                this.captureWidth = encodeWidth = 960;
                this.captureHeight = encodeHeight = 540;
                this.bitrate = 1000;
                this.fps = 15;
                break;
            }
            // From 720P up the frame rate doubles to 30 fps; 1280x720 is sent at 1500 kbps.
            case PRESET_720P: {
                this.captureWidth = encodeWidth = 1280;
                this.captureHeight = encodeHeight = 720;
                this.bitrate = 1500;
                this.fps = 30;
                break;
            }
            // Width 1920 is the top of the documented [0,1920] range, paired with 3000 kbps at 30
            // fps.
            case PRESET_1080P: {
                this.captureWidth = encodeWidth = 1920;
                this.captureHeight = encodeHeight = 1080;
                this.bitrate = 3000;
                this.fps = 30;
                break;
            }
        }
    }

    /**
     * Same as PRESET_360P: 640x360 capture and encode, 600 kbps, 15 fps.
     */
    public ZegoVideoConfig() {
        this(ZegoVideoConfigPreset.PRESET_360P);
    }
}

package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;

/**
 * Configuration for audio.
 *
 */
public class ZegoAudioConfig {

    /**
     * The audio codec ID.
     *
     * <p>Default is [ZegoAudioCodecID.DEFAULT].
     */
    public final ZegoAudioCodecID codecId = ZegoAudioCodecID.DEFAULT;
    /**
     * Audio bitrate.
     */
    public final int bitrate;
    /**
     * The number of audio channels.
     *
     * <p>The default is [ZegoAudioChannel.MONO].
     */
    public final ZegoAudioChannel channel;

    /**
     * Constructor.
     */
    public ZegoAudioConfig() {
        // The no-argument form is the STANDARD_QUALITY preset, giving bitrate 48 on a mono
        // channel.
        this(ZegoAudioConfigPreset.STANDARD_QUALITY);
    }

    /**
     * Constructor.
     *
     * @param configPreset Preset audio config
     */
    public ZegoAudioConfig(ZegoAudioConfigPreset configPreset) {
        // Switching on a null preset throws NullPointerException. Every branch must assign both
        // final fields exactly once, or the class will not compile.
        switch (configPreset) {
            case BASIC_QUALITY:
                bitrate = 16;
                channel = ZegoAudioChannel.MONO;
                break;

            case STANDARD_QUALITY:
                bitrate = 48;
                channel = ZegoAudioChannel.MONO;
                break;

            // Each stereo preset has a higher bitrate than its mono counterpart: 56 against 48,
            // and 192 against 128.
            case STANDARD_QUALITY_STEREO:
                bitrate = 56;
                channel = ZegoAudioChannel.STEREO;
                break;

            case HIGH_QUALITY:
                bitrate = 128;
                channel = ZegoAudioChannel.MONO;
                break;

            case HIGH_QUALITY_STEREO:
                bitrate = 192;
                channel = ZegoAudioChannel.STEREO;
                break;

            // The channel is null on this path, so any reader of it must handle null.
            default:
                // Unknown presets leave the fields at their default values.
                bitrate = 0;
                channel = null;
                break;
        }
    }
}

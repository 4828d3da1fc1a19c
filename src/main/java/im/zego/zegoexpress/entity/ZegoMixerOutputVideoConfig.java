/*
 * Mixer output video settings with four constructor overloads; none of them stores its arguments,
 * and the class declares no fields.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoEncodeProfile;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

/** Video configuration for mixer output */
public class ZegoMixerOutputVideoConfig {

    public ZegoMixerOutputVideoConfig() {
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        ZegoEncodeProfile encodeProfile = ZegoEncodeProfile.DEFAULT;
    }

    /**
     * Evaluates only a DEFAULT encode profile; the codec and bitrate arguments are not read.
     */
    public ZegoMixerOutputVideoConfig(ZegoVideoCodecID codecID, int bitrate) {
        ZegoEncodeProfile encodeProfile = ZegoEncodeProfile.DEFAULT;
    }

    /**
     * Empty body; the longer overloads do not chain to the shorter ones, so none of the default
     * evaluations run for them.
     */
    public ZegoMixerOutputVideoConfig(ZegoVideoCodecID codecID, int bitrate, ZegoEncodeProfile encodeProfile, int fps) {
    }

    public ZegoMixerOutputVideoConfig(ZegoVideoCodecID codecID, int bitrate, ZegoEncodeProfile encodeProfile, int fps, boolean latencyMode) {
    }
}

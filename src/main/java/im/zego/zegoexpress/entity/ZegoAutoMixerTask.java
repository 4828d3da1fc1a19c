/*
 * Auto mixer task whose constructor builds a list and a mixer audio config and evaluates the
 * alignment defaults, keeping none of them on the instance.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentVolumeControlMode;

import java.util.ArrayList;

/**
 * Auto mixer task.
 */
public class ZegoAutoMixerTask {
    public ZegoAutoMixerTask() {
        new ArrayList<>();
        new ZegoMixerAudioConfig();
        // The alignment defaults are NONE for stream alignment and CLOSE for volume control.
        ZegoStreamAlignmentMode alignmentMode = ZegoStreamAlignmentMode.NONE;
        ZegoStreamAlignmentVolumeControlMode volumeControlMode = ZegoStreamAlignmentVolumeControlMode.CLOSE;
    }
}

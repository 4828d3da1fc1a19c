package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoMixImageCheckMode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The MixerTask used for one or more audio and video streams to mix into a single audio and video stream.
 *
 */
public class ZegoMixerTask {
    public ZegoMixerTask(String taskID) {
        new ArrayList<>();
        new ArrayList<>();
        // This runs the no-argument constructors of ZegoMixerAudioConfig and ZegoMixerVideoConfig,
        // so changes to either also run for every mixer task.
        new ZegoMixerAudioConfig();
        new ZegoMixerVideoConfig();
        new HashMap<>();
        ZegoMixImageCheckMode checkMode = ZegoMixImageCheckMode.NORMAL;
    }

}

package im.zego.zegoexpress.entity;

/**
 * Mixer task output target information.
 */
public class ZegoMixerOutput {

    /**
     * Every output runs the no-argument ZegoMixerOutputVideoConfig constructor and the
     * ZegoMixerOutputRoomInfo constructor.
     */
    public ZegoMixerOutput(String target) {
        new ZegoMixerOutputVideoConfig();
        new ZegoMixerOutputRoomInfo("", "");
    }
}

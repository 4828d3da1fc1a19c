package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoReverbPreset;

/**
 * Reverb effect parameters
 *
 */
public class ZegoReverbParam {

    /**
     * Reverberation layer preset:
     * <p>
     * 0：Three drum echoes
     * <p>
     * 1：Second snooker
     * <p>
     * 2：Four drum echoes
     * <p>
     * 3：Basketball venue
     * <p>
     * 4：Large theater
     * <p>
     * 5：Corridor echo
     * <p>
     * 6：Akira gym
     * <p>
     * 7：Tile bathroom
     * <p>
     * 8：Metal plate big reverb
     * <p>
     * Reverberation layer effect can be modified and strengthened based on the preset structure
     * <p>
     * [Value Range] {@link ZegoReverbPreset}
     */
    public ZegoReverbPreset preset;

    /**
     * Dry wet mixing ratio:
     * <p>
     * 0: Only dry sound
     * <p>
     * 1: All wet
     */
    public float dryWetMixingFactor;

}

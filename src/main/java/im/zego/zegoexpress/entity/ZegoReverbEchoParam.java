package im.zego.zegoexpress.entity;

/**
 * Selected Echo Effect Parameters
 *
 */
public class ZegoReverbEchoParam {

    /**
     * Number of iterations: Number of times the echo is repeated
     */
    public int inRepeat;

    /**
     * Loss factor: Under normal circumstances, it can reflect the attenuation of the echo volume (based on a specific model)
     */
    public float outRatio;

    /**
     * Delay width: The time interval that each decay lags behind
     */
    public float inDelay;

    /**
     * First response: the interval between direct sound and first reflected sound
     */
    public float preDelay;

    /**
     * Stereo width:
     * Zero: sum signal of left and right combination
     * One: the left and right signals are crossed (swapped)
     */
    public float channelSeparator;

    /**
     * Reverberation width: system reserved for different layouts
     */
    public float reverberantFactor;
}

package im.zego.zegoexpress.entity;

/**
 * Selected high-level reverberation effect
 *
 */
public class ZegoReverbAdvancedParam {

    /**
     * Directly affecting the size of the reverberation space, preset corresponding to large and small echo field
     */
    public float roomSize;

    /**
     * Reverberation duration
     */
    public float reverberationTime;

    /**
     * Dry wet control of reverberant sound
     */
    public float dryWetRatio;

    /**
     * Tone of low frequency sound
     */
    public float toneLow;

    /**
     * Tone of high frequency sound
     */
    public float toneHigh;

    /**
     * Separation width of leading sound and reverberant sound
     */
    public float preDelay;

}

package im.zego.zegoexpress.entity;

/**
 * Sound level connection status information
 *
 */
public class ZegoSoundLevelInfo {

    /**
     * Sound level
     * <p>
     * [Value range] [0.0 - 100.0]
     */
    public double soundLevel;

    /**
     * Index of the sound source
     * <p>
     * [Value range] [0:local stream，1: RTC stream，2:socket stream，3: media player prompting value,4: music of media player mixer] {@link ZegoSourceFlag}
     * value：past sourceFlag，0 displays that local stream，1 displays that RTC stream，2 displays that socket，3 displays that media player，4 displays that music of media player mixer
     */
    public int index;
}

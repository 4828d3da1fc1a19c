package im.zego.zegoexpress.entity;

/**
 * Configuration to sound level monitoring
 *
 */
public class ZegoSoundLevelConfig {

    /**
     * Interval of sound level prompting
     * <p>
     * Unit: millisecond
     * <p>
     * [Value range] [0 - 500]，different intervals have different levels of power consumption0 : SDK doesn't callback sound level;
     * 10 - 20 : Flushing 10ms - 20ms each time，The callback interval of sound level is 100ms；
     * 100 : Flushing of 100ms each time，The callback interval of sound level is 100ms；
     * 500 : Flushing of 500ms each time，The callback interval of sound level is 500ms；
     * Default flushing interval is 100ms，it's advice that prompting interval is more than 100ms
     */
    public int millisecond;

    /**
     * Object flag of listening to sound level
     * <p>
     * [Value range] [0：local audio，1: RTC music，2：socket music，3：media player，4：media player music] {@link ZegoSourceFlag}
     * value：past sourceType displays that local audio，RTC music，socket music，media player，music of soundTrackIndex media player prompting value
     */
    public int sourceFlag;

    /**
     * Index of mixer sounds
     */
    public int index;

}

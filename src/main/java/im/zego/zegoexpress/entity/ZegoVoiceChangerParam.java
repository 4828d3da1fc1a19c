package im.zego.zegoexpress.entity;

/**
 * Voice changer parameters.
 *
 */
public class ZegoVoiceChangerParam {

    /**
     * Fundamental tone of the audio stream (the range is between -12 and 12, values are automatically calibrated to 12)
     * <p>
     * [Value Range] [-12, 12]
     */
    public int pitch;

}

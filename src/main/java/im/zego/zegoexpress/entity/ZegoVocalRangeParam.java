package im.zego.zegoexpress.entity;

/**
 * Sound range parameters
 *
 */
public class ZegoVocalRangeParam {

    /**
     * Sound range of the left ear
     */
    public float left;

    /**
     * Sound range of the right ear
     */
    public float right;

    /**
     * Mixing mode:
     * 0 uses the sound of the left ear,
     * 1 uses the sound of the right ear
     * 2 combines the sounds of the left and right ears
     */
    public int mixMode;

}

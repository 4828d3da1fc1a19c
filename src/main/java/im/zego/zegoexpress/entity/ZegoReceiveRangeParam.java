package im.zego.zegoexpress.entity;

/**
 * Receiving range parameter
 *
 */
public class ZegoReceiveRangeParam {

    /**
     * Maximum effective distance: the attenuation start distance in logarithmic attenuation mode
     */
    public float maxDistance;

    /**
     * Minimum effective distance: the maximum effective value during attenuation
     */
    public float minDistance;

    /**
     * Rolloff factor: Corresponding to different audio attenuation curves
     */
    public float rolloffFactor;

}

package im.zego.zegoexpress.entity;

/**
 * Basic engine configuration parameters.
 *
 */
public class ZegoEngineProfile {

    /** The application ID.
     *
     */
    public long appId;

}

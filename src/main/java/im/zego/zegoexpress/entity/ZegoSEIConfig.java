package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoSEIType;

/**
 * Configuration of the SEI sent with Video frames.
 *
 */
public class ZegoSEIConfig {

    /**
     * The type of SEI sent by SDK
     * <p>
     * [Value Range] {@link ZegoSEIType}
     */
    public ZegoSEIType type;

    public ZegoSEIConfig() {
        // Type starts as ZEGO_DEFINED, so it is never null.
        this.type = ZegoSEIType.ZEGO_DEFINED;
    }
}

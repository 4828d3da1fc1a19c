/*
 * Low-light enhancement settings; the constructor evaluates mode OFF and enhancement type NORMAL
 * as locals, so a new instance holds no configured values.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoExpLowlightEnhancementType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;

/**
 * Setting of ExpLowlight Enhancement v2
 *
 */
public class ZegoExpLowlightEnhancementParams {
    public ZegoExpLowlightEnhancementParams() {
        ZegoLowlightEnhancementMode mode = ZegoLowlightEnhancementMode.OFF;
        ZegoExpLowlightEnhancementType enhancementType = ZegoExpLowlightEnhancementType.NORMAL;
    }
}

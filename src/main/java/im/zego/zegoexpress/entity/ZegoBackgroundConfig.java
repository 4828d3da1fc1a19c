/*
 * Background processing settings; the constructor evaluates a TRANSPARENT process type and a LOW
 * blur level as locals, so instances hold no state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoBackgroundBlurLevel;
import im.zego.zegoexpress.constants.ZegoBackgroundProcessType;

/**
 * Config for setting background processing
 *
 * 
 */
public class ZegoBackgroundConfig {
    public ZegoBackgroundConfig() {
        ZegoBackgroundProcessType processType = ZegoBackgroundProcessType.TRANSPARENT;
        ZegoBackgroundBlurLevel blurLevel = ZegoBackgroundBlurLevel.LOW;
    }
}

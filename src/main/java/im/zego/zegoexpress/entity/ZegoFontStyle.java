/*
 * Text style holder; the constructor evaluates the SOURCE_HAN_SANS font type as a local only.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoFontType;

/**
 * Text style information
 *
 */
public class ZegoFontStyle {
    public ZegoFontStyle() {
        ZegoFontType fontType = ZegoFontType.SOURCE_HAN_SANS;
    }

}

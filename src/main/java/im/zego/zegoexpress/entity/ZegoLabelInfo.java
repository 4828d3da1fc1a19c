/*
 * Label holder whose constructor builds a font style object and keeps neither it nor the text.
 */
package im.zego.zegoexpress.entity;

/**
 * Label information.
 *
 */
public class ZegoLabelInfo {
    public ZegoLabelInfo(String text) {
        new ZegoFontStyle();
    }

}

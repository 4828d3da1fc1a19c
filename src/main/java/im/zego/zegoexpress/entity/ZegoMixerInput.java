/*
 * Mixer input description with three constructors that share one body: each builds an empty-text
 * label, an empty-URL image info, a map and a blur info and evaluates the FILL render mode,
 * keeping none of them and reading no argument.
 */
package im.zego.zegoexpress.entity;

import android.graphics.Rect;

import im.zego.zegoexpress.constants.ZegoMixRenderMode;
import im.zego.zegoexpress.constants.ZegoMixerInputContentType;

import java.util.HashMap;

/**
 * Audio and video stream mixing input stream information.
 *
 */
public class ZegoMixerInput {
    public ZegoMixerInput(String streamID, ZegoMixerInputContentType contentType, Rect layout) {
        new ZegoLabelInfo("");
        ZegoMixRenderMode renderMode = ZegoMixRenderMode.FILL;
        new ZegoMixerImageInfo("");
        new HashMap<>();
        new ZegoBlurInfo();
    }
    /**
     * Same body as the three-argument form; the sound level ID is accepted but not read.
     */
    public ZegoMixerInput(String streamID, ZegoMixerInputContentType contentType, Rect layout, int soundLevelID) {
        new ZegoLabelInfo("");
        ZegoMixRenderMode renderMode = ZegoMixRenderMode.FILL;
        new ZegoMixerImageInfo("");
        new HashMap<>();
        new ZegoBlurInfo();
    }
    /**
     * Also the same body; the auto-zoom flag and the coefficient are not read.
     */
    public ZegoMixerInput(String streamID, ZegoMixerInputContentType contentType, Rect layout, int soundLevelID, boolean isAutoZoomSoundLevel, int coefficient) {
        new ZegoLabelInfo("");
        ZegoMixRenderMode renderMode = ZegoMixRenderMode.FILL;
        new ZegoMixerImageInfo("");
        new HashMap<>();
        new ZegoBlurInfo();
    }
}

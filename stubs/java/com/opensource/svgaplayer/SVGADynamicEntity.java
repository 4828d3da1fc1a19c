// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADynamicEntity): the images and texts put in place of a movie's layers.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    public final Map<String, Bitmap> dynamicImage = new HashMap<>();
    public final Map<String, String> dynamicText = new HashMap<>();
    public final Map<String, TextPaint> dynamicTextPaint = new HashMap<>();
    /** The app's fork: an image layer's picture given by address (b), fetched by no one here. */
    public final Map<String, String> dynamicImageUrl = new HashMap<>();
    /** The app's fork: per-key flags its callers set (a for text layers, e for image layers), under the names they use. */
    public final Map<String, Boolean> a = new HashMap<>();
    public final Map<String, Boolean> e = new HashMap<>();
    /** The app's fork: per-key horizontal anchor of a text layer (a fraction of its width), under the name its callers use. */
    public final Map<String, Float> k = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    /** The app's fork: puts the picture at url in the layer forKey. */
    public void b(String url, String forKey, boolean flag, kotlinx.coroutines.CoroutineScope scope) {
        dynamicImageUrl.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }
}

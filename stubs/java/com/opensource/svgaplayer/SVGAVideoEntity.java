// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): one parsed SVGA movie, its size, fps, frame count and images; sprites are not drawn.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.opensource.svgaplayer.proto.MovieEntity;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps only size, FPS (20 when the file gives none or zero), frame count and images, with no
 * sprites or audio, unlike SVGAPlayer. Images are decoded only when e is called: bytes from a 2.x
 * file, or cacheDir/<name>.png for a 1.x file. Any image that fails to decode is left out of
 * imageMap.
 */
public class SVGAVideoEntity {
    public int frames;
    public int FPS = 20;
    public float width;
    public float height;
    private final File cacheDir;
    private final Map<String, byte[]> imageBytes = new HashMap<>();
    private final Map<String, String> imageFiles = new HashMap<>();
    public final Map<String, Bitmap> imageMap = new HashMap<>();

    public SVGAVideoEntity(MovieEntity entity, File cacheDir, int frameWidth, int frameHeight) {
        this.cacheDir = cacheDir;
        this.width = entity.viewBoxWidth;
        this.height = entity.viewBoxHeight;
        this.frames = entity.frames;
        if (entity.fps > 0) {
            this.FPS = entity.fps;
        }
        imageBytes.putAll(entity.images);
    }

    /** The SVGA 1.x "movie.spec" JSON. */
    public SVGAVideoEntity(JSONObject json, File cacheDir, int frameWidth, int frameHeight) {
        this.cacheDir = cacheDir;
        JSONObject movie = json.optJSONObject("movie");
        if (movie != null) {
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                width = (float) viewBox.optDouble("width", 0);
                height = (float) viewBox.optDouble("height", 0);
            }
            frames = movie.optInt("frames");
            int fps = movie.optInt("fps");
            if (fps > 0) {
                FPS = fps;
            }
        }
        JSONObject images = json.optJSONObject("images");
        if (images != null) {
            for (Iterator<String> it = images.keys(); it.hasNext(); ) {
                String key = it.next();
                imageFiles.put(key, images.optString(key));
            }
        }
    }

    /** Decodes the images, then calls back. */
    public void e(Function0<Unit> callback) {
        for (Map.Entry<String, byte[]> e : imageBytes.entrySet()) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(e.getValue(), 0, e.getValue().length);
            if (bitmap != null) {
                imageMap.put(e.getKey(), bitmap);
            }
        }
        for (Map.Entry<String, String> e : imageFiles.entrySet()) {
            File file = new File(cacheDir, e.getValue() + ".png");
            Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (bitmap != null) {
                imageMap.put(e.getKey(), bitmap);
            }
        }
        imageBytes.clear();
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Frees the decoded images. */
    public void a() {
        for (Bitmap bitmap : imageMap.values()) {
            bitmap.recycle();
        }
        imageMap.clear();
        imageBytes.clear();
    }
}

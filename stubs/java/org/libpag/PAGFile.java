// Stand-in for libpag (org.libpag.PAGFile): checks that the data is a PAG file and keeps the layer replacements; the composition is not decoded, so its duration is taken as 0.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {
    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final String path;
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }

    private static boolean isPag(InputStream in) throws IOException {
        byte[] head = new byte[3];
        return in.read(head) == 3 && head[0] == 'P' && head[1] == 'A' && head[2] == 'G';
    }

    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return isPag(in) ? new PAGFile(path) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return isPag(in) ? new PAGFile("assets://" + path) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(byte[] bytes) {
        return bytes != null && bytes.length >= 3 && bytes[0] == 'P' && bytes[1] == 'A' && bytes[2] == 'G'
                ? new PAGFile(null) : null;
    }

    /** Loads a local path on a worker thread and hands the result (null on failure) to the listener. */
    public static void b(final String path, final LoadListener listener) {
        new Thread(() -> {
            PAGFile file = Load(path);
            if (listener != null) {
                listener.onLoad(file);
            }
        }).start();
    }

    /** The text of an editable layer; no layer is decoded here, so there is none unless one was set. */
    public PAGText getTextData(int index) {
        return texts.get(index);
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }
}

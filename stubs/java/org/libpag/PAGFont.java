// Stand-in for libpag (org.libpag.PAGFont): a font file registered for text layers, named after its file.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFont {
    public String fontFamily;
    public String fontStyle;

    public PAGFont(String fontFamily, String fontStyle) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
    }

    /** Null when the asset cannot be opened. */
    public static PAGFont RegisterFont(AssetManager manager, String fileName) {
        try (InputStream ignored = manager.open(fileName)) {
            String name = fileName.substring(fileName.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            return new PAGFont(dot > 0 ? name.substring(0, dot) : name, "Regular");
        } catch (IOException e) {
            return null;
        }
    }
}

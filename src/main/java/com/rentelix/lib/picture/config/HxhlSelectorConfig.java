package com.rentelix.lib.picture.config;

import java.io.Serializable;

/** The picker screen's settings, handed to it in its intent under "config". */
public class HxhlSelectorConfig implements Serializable {
    public int maxSelectNum = 1;
    public int minSelectNum = 1;
    /** File size bounds in bytes; 0 means no bound. */
    public long maxFileSize;
    public long minFileSize;
    public boolean openCamera;
    public boolean openGallery;
    public HxhlPictureFileType selectorFileType = HxhlPictureFileType.TYPE_IMAGE;
    /** Whether a crop or compress engine was set (the engines themselves stay in HxhlPictureUtils). */
    public boolean cropEngine;
    public boolean compressEngine;

    public boolean isCropEngine() {
        return cropEngine;
    }

    public boolean isCompressEngine() {
        return compressEngine;
    }
}

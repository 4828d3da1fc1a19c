// Stand-in for PictureSelector (com.luck.picture.lib.config.SelectorConfig): the selection settings, under the field names its callers use.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

public class SelectorConfig {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Compress the picked files with b0. */
    public boolean T;
    public ImageEngine a0;
    public CompressFileEngine b0;
    public CropFileEngine c0;
    public OnSelectLimitTipsListener e0;
    /** What may be picked: TYPE_ALL, TYPE_IMAGE or TYPE_VIDEO. */
    public int h = TYPE_IMAGE;
    /** Most files picked at once. */
    public int i = 9;
    /** Screen orientation asked for while picking (-1: unspecified). */
    public int o = -1;
    /** Picked files may be previewed. */
    public boolean q = true;
    /** A single pick returns at once. */
    public boolean r;

    public int selectionMode = MULTIPLE;
    /** Largest file in bytes, 0 for no limit. */
    public long maxFileSize;
    public boolean isCamera;
    public PictureSelectorStyle style;
}

// Stand-in for PictureSelector (com.luck.picture.lib.basic.PictureSelectionModel): picks files from the device's gallery.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

public class PictureSelectionModel {

    /** The settings of this selection. */
    public final SelectorConfig a = new SelectorConfig();
    private final PictureSelector selector;

    public PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        a.h = chooseMode;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        a.style = style;
        return this;
    }

    /** Selection mode: SelectorConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel c(int selectionMode) {
        a.selectionMode = selectionMode;
        if (selectionMode == SelectorConfig.SINGLE) a.i = 1;
        return this;
    }

    /** Largest file that may be picked, in bytes. */
    public PictureSelectionModel b(long maxFileSize) {
        a.maxFileSize = maxFileSize;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        a.isCamera = false;
        PictureSelectorFragment.start(selector.context, a, listener);
    }
}

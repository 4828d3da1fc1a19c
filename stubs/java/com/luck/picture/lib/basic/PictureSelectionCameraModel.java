// Stand-in for PictureSelector (com.luck.picture.lib.basic.PictureSelectionCameraModel): takes a photo or video with the camera app.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionCameraModel {

    /** The settings of this capture. */
    public final SelectorConfig a = new SelectorConfig();
    private final PictureSelector selector;

    public PictureSelectionCameraModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        a.h = chooseMode;
        a.i = 1;
        a.selectionMode = SelectorConfig.SINGLE;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        a.isCamera = true;
        PictureSelectorFragment.start(selector.context, a, listener);
    }
}

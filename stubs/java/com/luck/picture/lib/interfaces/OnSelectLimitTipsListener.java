// Stand-in for PictureSelector (com.luck.picture.lib.interfaces.OnSelectLimitTipsListener): returns true when it showed its own tip.
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

public interface OnSelectLimitTipsListener {
    /** limitType 1: the file is larger than the maximum file size. */
    boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType);
}

package com.lannolio.lite.pictureselector

import android.content.Context
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ToastUtil
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener

/**
 * Limit-tip hook for the picture selector that shows its own toast only for an Arabic locale with
 * limit type 1.
 */
object PictureLimitTips : OnSelectLimitTipsListener {
    override fun onSelectLimitTips(
        context: Context?,
        media: LocalMedia?,
        config: SelectorConfig?,
        limitType: Int
    ): Boolean {
        if(!isArLanguage()){
            // Returning false here and at the end leaves the tip to the selector.
            return false
        }
        var limitTips = ""
        if(1 == limitType){
            limitTips = "اختيار ملف أكبر من 5MB كيلو بايت"
        }

        if (limitTips.isNotEmpty()) {
            ToastUtil.showToast(limitTips)
            // True tells the selector the tip was already shown.
            return true
        }

        return false
    }
}

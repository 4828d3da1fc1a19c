/*
 * Builds a media-picker request fluently. create stores the activity in a SoftReference and makes
 * a fresh HxhlSelectorConfig, each setter writes into that config and returns the same selector,
 * and build starts PickSelectorMediaAct with the config under the "config" extra. The crop,
 * compress and result engines are not carried in the config. They are written to shared fields on
 * HxhlPictureUtils, with only a flag set in the config, so the engine set last serves every later
 * picker. Call the setters before build.
 */
package com.rentelix.lib.picture

import android.app.Activity
import android.content.Intent
import com.rentelix.lib.picture.config.HxhlPictureFileType
import com.rentelix.lib.picture.config.HxhlSelectorConfig
import com.rentelix.lib.picture.interfaces.CompressFileEngine
import com.rentelix.lib.picture.interfaces.CropFileEngine
import com.rentelix.lib.picture.interfaces.OnResultCallbackListener
import java.lang.ref.SoftReference

class HxhlPictureSelector {
    private var mConfig: HxhlSelectorConfig? = null
    /**
     * If the activity has been collected by the time build runs, build starts nothing.
     */
    private var mActivity: SoftReference<Activity>? = null

    companion object {
        /**
         * 创建选择器
         *
         * @param activity
         */
        @JvmStatic
        fun create(activity: Activity): HxhlPictureSelector {
            return HxhlPictureSelector().apply {
                mActivity = SoftReference(activity)
                mConfig = HxhlSelectorConfig()
            }
        }
    }

    /**
     * 设置最大选择数量
     *
     * @param count
     * @return
     */
    fun setMaxSelectNum(count: Int): HxhlPictureSelector {
        mConfig?.apply {
            maxSelectNum = count
        }
        return this
    }

    // 打开拍摄
    fun openCamera(
        selectorFileType: HxhlPictureFileType
    ): HxhlPictureSelector {
        // openCamera and openGallery both leave their flag true, so calling both keeps both set
        // and the file type from the later call.
        mConfig?.apply {
            openCamera = true
            this.selectorFileType = selectorFileType
        }
        return this
    }

    // 打开相册
    fun openGallery(
        selectorFileType: HxhlPictureFileType
    ): HxhlPictureSelector {
        mConfig?.apply {
            openGallery = true
            this.selectorFileType = selectorFileType
        }
        return this
    }

    /**
     * The engine is stored process-wide, and cropEngine becomes true even when engine is null.
     */
    fun setCropEngine(engine: CropFileEngine?): HxhlPictureSelector {
        //设置裁切引擎
        HxhlPictureUtils.cropFileEngine = engine
        mConfig?.apply {
            cropEngine = true
        }
        return this
    }

    // 设置压缩引擎
    fun setCompressEngine(engine: CompressFileEngine?): HxhlPictureSelector {
        HxhlPictureUtils.compressFileEngine = engine
        mConfig?.apply {
            compressEngine = true
        }
        return this
    }

    // 设置结果回调
    fun setResultListener(listener: OnResultCallbackListener?): HxhlPictureSelector {
        // Only the shared field is set; the config records nothing about the listener.
        HxhlPictureUtils.onResultCallbackListener = listener
        return this
    }

    fun setMinSelectNum(minSelectNum: Int): HxhlPictureSelector {
        mConfig?.apply {
            this.minSelectNum = minSelectNum
        }
        return this
    }

    fun build() {
        // mConfig is assigned only in create, so a selector built with the plain constructor
        // throws here, and its setters changed nothing.
        if (mConfig == null) {
            throw NullPointerException("HxhlSelectorConfig is null")
        }

        val activity = mActivity?.get()
        activity?.apply {
            val intent = Intent(this, PickSelectorMediaAct::class.java)
            intent.putExtra("config", mConfig)
            startActivity(intent)
        }

    }

    // 设置最大文件大小
    fun setMaxFileSize(maxFileSize: Long): HxhlPictureSelector {
        mConfig?.apply {
            this.maxFileSize = maxFileSize
        }
        return this
    }

    // 设置最小文件大小
    fun setMinFileSize(minFileSize: Long): HxhlPictureSelector {
        mConfig?.apply {
            this.minFileSize = minFileSize
        }
        return this
    }

}

/*
 * Builds and launches media-picker and camera sessions through the PictureSelector library. Each
 * method follows the same path: it creates a selection model from
 * `PictureSelector.create(context)`, writes options into the config object returned by `model.a`,
 * and calls `forResult` last so the listener gets the picked `LocalMedia`. The two lazily built
 * members, the style and the compress engine, are shared by every call. `ImageCropFileEngine` and
 * `GlideEngine` are referenced as singletons rather than new instances.
 */
package com.lannolio.lite.pictureselector

import android.app.Activity
import android.content.Context
import com.lannolio.lite.commom.image.pictureselector.GlideEngine
import com.lannolio.lite.commom.image.pictureselector.ImageCropFileEngine
import com.lannolio.lite.commom.image.pictureselector.LubanCompressEngine
import com.lannolio.lite.commom.utils.ResUtils
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import obrinex.R
import kotlin.jvm.JvmStatic

object PictureSelectorUtil {
    /**
     * Built once, on the first gallery call that needs it, and reused by every later picker. It is
     * never rebuilt, so edits in `initWhiteStyle` only take effect on a fresh process.
     */
    private val whiteStyle: PictureSelectorStyle by lazy { initWhiteStyle() }
    /**
     * One compress engine instance is attached to every call that enables compression.
     */
    private val lubanCompress: LubanCompressEngine by lazy { LubanCompressEngine() }

    /**
     * Fills three sub-style objects, the title bar, bottom bar and select main style, and attaches
     * them to one new `PictureSelectorStyle`. The integer and boolean values are kept exactly as
     * written.
     */
    private fun initWhiteStyle(): PictureSelectorStyle {
        val style = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.c = -1
        titleBarStyle.d = R.drawable.ic_arrow_down
        titleBarStyle.a = com.luck.picture.lib.R.drawable.ps_ic_black_back
        titleBarStyle.b = -16777216
        titleBarStyle.e = -11315362
        titleBarStyle.f = true
        style.a = titleBarStyle
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.a = -1
        bottomNavBarStyle.b = -6579301
        bottomNavBarStyle.c = -13836335
        bottomNavBarStyle.f = false
        bottomNavBarStyle.d = -11315362
        bottomNavBarStyle.e = -11315362
        style.c = bottomNavBarStyle
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.a = -1
        selectMainStyle.b = true
        selectMainStyle.d = R.drawable.hx_ps_checkbox_selector
        selectMainStyle.c = com.luck.picture.lib.R.drawable.ps_checkbox_selector
        // Resolved through `ResUtils` when `whiteStyle` is first accessed, not at app start.
        selectMainStyle.f = ResUtils.getString(com.luck.picture.lib.R.string.ps_done_front_num)
        selectMainStyle.e = -1
        style.b = selectMainStyle
        return style
    }

    /**
     * 相机压缩
     */
    @JvmStatic
    fun openCameraCrop(
        context: Context?,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        // A null context returns silently, so the listener is never called.
        if (context == null) {
            return
        }
        // Delegates to the four-argument overload with `enableCrop` true, so the crop engine and
        // the compressor are both attached.
        openCameraCrop(context, 0L, true, listener)
    }

    /**
     * 相机不裁剪
     */
    @JvmStatic
    fun openCameraNoCrop(
        context: Context?,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        if (context == null) {
            return
        }
        // Unlike `openCameraCrop`, no crop engine is set, but the compressor still is.
        val model = PictureSelectionCameraModel(PictureSelector.create(context), 1)
        val config = model.a
        config.b0 = lubanCompress
        config.T = true
        config.o = -1
        model.forResult(listener)
    }

    /**
     * 相机
     */
    @JvmStatic
    fun openNimCameraCrop(
        context: Context,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        // There is no null guard here, and neither the compress nor the crop engine is attached.
        val model = PictureSelectionCameraModel(PictureSelector.create(context), 1)
        model.a.o = -1
        model.forResult(listener)
    }

    /**
     * 使用相机拍照或从相册选择
     * @param onResultCallbackListener 回调接口
     */
    @JvmStatic
    fun selectImage(
        mContext: Activity,
        isCamera: Boolean,
        isPreview: Boolean,
        maxSelectNum: Int,
        limitSize: Long? = 0L,
        enableCrop: Boolean,
        isSingle: Boolean,
        withAspectRatioX: Float,
        withAspectRatioY: Float,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        // The mode is 1 for any `maxSelectNum` below 2 and 2 otherwise. For example, 0, -3 or 1
        // give 1, and 3 gives 2.
        val selectModeConfig = if (maxSelectNum < 2) {
            1
        } else {
            2
        }
        // Called before the model is built and regardless of `enableCrop`, so the ratio is pushed
        // to the shared crop engine even when cropping is off.
        ImageCropFileEngine.withAspectRatio(withAspectRatioX, withAspectRatioY)
        val model = PictureSelectionModel(PictureSelector.create(mContext), 1)
        val config = model.a
        config.q = isPreview
        model.setSelectorUIStyle(whiteStyle)
        config.r = isSingle
        config.a0 = GlideEngine
        // Passing `isSingle` as true suppresses cropping even when `enableCrop` is true.
        if (enableCrop && !isSingle) {
            config.c0 = ImageCropFileEngine
        }
        // When `config.h` equals 1, `maxSelectNum` is ignored and 1 is stored instead.
        config.i = if (config.h == 1) 1 else maxSelectNum
        // 压缩功能
        config.b0 = lubanCompress
        config.T = true
        model.c(selectModeConfig)
        config.e0 = PictureLimitTips
        // 5 × 1024 × 1024 = 5,242,880.
        model.b(5L * 1024 * 1024)
        config.o = -1
        model.forResult(onResultCallbackListener)
    }

    /**
     * 使用相机拍照或从相册选择
     * @param onResultCallbackListener 回调接口
     */
    @JvmStatic
    fun selectImageAndVideo(
        mContext: Activity,
        isCamera: Boolean,
        isPreview: Boolean,
        maxSelectNum: Int,
        limitSize: Long? = 0L,
        enableCrop: Boolean,
        withAspectRatioX: Float,
        withAspectRatioY: Float,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        val selectModeConfig =
            if (maxSelectNum < 2) 1 else 2
        ImageCropFileEngine.withAspectRatio(withAspectRatioX, withAspectRatioY)
        // The model is created with 0 instead of 1. Here cropping depends on `enableCrop` alone,
        // with no single-mode check.
        val model = PictureSelectionModel(PictureSelector.create(mContext), 0)
        val config = model.a
        config.q = isPreview
        model.setSelectorUIStyle(whiteStyle)
        config.a0 = GlideEngine
        if (enableCrop) {
            config.c0 = ImageCropFileEngine
        }
        config.i = if (config.h == 1) 1 else maxSelectNum
        config.b0 = lubanCompress
        config.T = true
        model.c(selectModeConfig)
        config.e0 = PictureLimitTips
        // 50 × 1024 × 1024 = 52,428,800, ten times the value used by `selectImage`.
        model.b(50L * 1024 * 1024)
        config.o = -1
        model.forResult(onResultCallbackListener)
    }

    /**
     * 使用相机拍照或从相册选择
     */
    @JvmStatic
    fun selectImageNoCrop(
        context: Context?,
        isPreview: Boolean,
        maxSelectNum: Int = 1,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        // Same mode rule as `selectImage`. No image, crop or compress engine is attached anywhere
        // in this method.
        val selectModeConfig =
            if (maxSelectNum < 2) 1 else 2
        // The nullable context goes straight to `PictureSelector.create`, with no early return.
        val model = PictureSelectionModel(PictureSelector.create(context), 1)
        val config = model.a
        config.q = isPreview
        model.setSelectorUIStyle(whiteStyle)
        model.c(selectModeConfig)
        config.e0 = PictureLimitTips
        model.b(5L * 1024 * 1024)
        config.o = -1
        model.forResult(listener)
    }

    /**
     * 使用相机拍照或从相册选择
     */
    @JvmStatic
    fun selectNimImage(
        context: Context?,
        isPreview: Boolean,
        maxSelectNum: Int = 1,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        val selectModeConfig =
            if (maxSelectNum < 2) 1 else 2
        // Only the Glide engine is attached. There is no compressor and no crop.
        val model = PictureSelectionModel(PictureSelector.create(context), 1)
        val config = model.a
        config.q = isPreview
        model.setSelectorUIStyle(whiteStyle)
        config.a0 = GlideEngine
        model.c(selectModeConfig)
        config.e0 = PictureLimitTips
        model.b(5L * 1024 * 1024)
        config.o = -1
        model.forResult(listener)
    }

    @JvmStatic
    fun selectWebViewCropVideo(
        context: Context?,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        // The model is created with 2, and the mode is fixed by `model.c(1)` rather than derived
        // from a count.
        val model = PictureSelectionModel(PictureSelector.create(context), 2)
        val config = model.a
        config.q = true
        model.setSelectorUIStyle(whiteStyle)
        config.a0 = GlideEngine
        config.b0 = lubanCompress
        config.T = true
        model.c(1)
        config.e0 = PictureLimitTips
        model.b(5L * 1024 * 1024)
        config.o = -1
        model.forResult(listener)
    }

    @JvmStatic
    fun selectWebViewImage(
        context: Context?,
        isPreview: Boolean,
        maxSelectNum: Int = 1,
        enableCrop: Boolean,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        val selectModeConfig =
            if (maxSelectNum < 2) 1 else 2
        // Unlike the other gallery methods, this one attaches no compressor. The value passed to
        // `model.b` is 2 × 1024 × 1024 = 2,097,152.
        val model = PictureSelectionModel(PictureSelector.create(context), 1)
        val config = model.a
        config.q = isPreview
        model.setSelectorUIStyle(whiteStyle)
        config.a0 = GlideEngine
        if (enableCrop) {
            config.c0 = ImageCropFileEngine
        }
        model.c(selectModeConfig)
        config.e0 = PictureLimitTips
        model.b(2L * 1024 * 1024)
        config.o = -1
        model.forResult(listener)
    }

    /**
     * 相机压缩
     */
    @JvmStatic
    fun openCameraCrop(
        context: Context?,
        limitSize: Long?,
        enableCrop: Boolean = true,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        if (context == null) {
            return
        }
        // A new camera model is built each call. Compression is always attached, and cropping only
        // when `enableCrop` is true.
        val model = PictureSelectionCameraModel(PictureSelector.create(context), 1)
        val config = model.a
        if (enableCrop) {
            config.c0 = ImageCropFileEngine
        }
        config.b0 = lubanCompress
        config.T = true
        config.o = -1
        model.forResult(listener)
    }

    /**
     * 相机
     */
    @JvmStatic
    fun openNimCameraCrop(
        context: Context,
        enableCrop: Boolean,
        listener: OnResultCallbackListener<LocalMedia>?
    ) {
        // There is no null guard and no compressor. Only the optional crop engine and `config.o`
        // are set before launching.
        val model = PictureSelectionCameraModel(PictureSelector.create(context), 1)
        val config = model.a
        if (enableCrop) {
            config.c0 = ImageCropFileEngine
        }
        config.o = -1
        model.forResult(listener)
    }
}

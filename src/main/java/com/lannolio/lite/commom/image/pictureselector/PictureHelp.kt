/*
 * Builds and launches HxhlPictureSelector image pickers for camera capture or gallery selection.
 * Each picker is a fluent chain that ends in build() and hands its result to the caller's
 * OnResultCallbackListener. Every chain shares the one lazily created lubanCompress engine, while
 * each crop-enabled chain gets a fresh HxhlImageCropFileEngine fixed to a 1:1 ratio. The public
 * entry points differ only in source, cropping and the cap passed to setMaxFileSize, and some just
 * delegate to the two private setups.
 */
package com.lannolio.lite.commom.image.pictureselector

import android.app.Activity
import com.rentelix.lib.picture.HxhlPictureSelector
import com.rentelix.lib.picture.config.HxhlPictureFileType
import com.rentelix.lib.picture.interfaces.OnResultCallbackListener
import kotlin.jvm.JvmStatic

object PictureHelp {

    //压缩一下图片！
    val lubanCompress: HxhlLubanCompressEngine by lazy { HxhlLubanCompressEngine() }

    /**
     * 拍照 + 剪切 + 压缩
     */
    private fun commonCameraSetup01(context: Activity, callBack: OnResultCallbackListener) {
        // Camera capture with a square crop and a cap of 10 * 1024 * 1024 = 10,485,760 bytes;
        // openCameraCrop is its only caller.
        HxhlPictureSelector.create(context)
            .openCamera(HxhlPictureFileType.TYPE_IMAGE)
            .setCompressEngine(lubanCompress)
            .setCropEngine(HxhlImageCropFileEngine().apply { withAspectRatio(1f, 1f) })
            .setMaxFileSize((10 * 1024 * 1024).toLong()) // 设置压缩 JPG图片 10MB
            .setResultListener(callBack)
            .build()


    }

    /**
     * 图库 + 剪切 + 压缩
     */
    private fun commonGallerySetup01(context: Activity, callBack: OnResultCallbackListener) {
        // Gallery counterpart of commonCameraSetup01 with the same crop and 10 MB cap, reached
        // through openGalleryCrop and, via that, openGalleryFromEditHead.
        HxhlPictureSelector.create(context)
            .openGallery(HxhlPictureFileType.TYPE_IMAGE) // 只展示图片
            .setCompressEngine(lubanCompress)
            .setCropEngine(HxhlImageCropFileEngine().apply { withAspectRatio(1f, 1f) })
            .setMaxFileSize((10 * 1024 * 1024).toLong()) // 设置压缩 JPG图片 10MB
            .setResultListener(callBack)
            .build()
    }

    /**
     * 相册选择一张照片,,
     * 会剪切一下下
     */
    fun openGalleryFromEditHead(context: Activity, callBack: OnResultCallbackListener) {
        // Delegates, so picking a head image from the gallery follows whatever openGalleryCrop
        // configures.
        openGalleryCrop(context, callBack)
    }

    /**
     * 拍摄一张照片，编辑头像时用
     */
    fun openCameraEditHead(context: Activity, callBack: OnResultCallbackListener) {
        HxhlPictureSelector.create(context)
            .openCamera(HxhlPictureFileType.TYPE_IMAGE)
            .setCompressEngine(lubanCompress)
            .setCropEngine(HxhlImageCropFileEngine().apply { withAspectRatio(1f, 1f) })
            .setMaxFileSize((10 * 1024 * 1024).toLong()) // 设置压缩 JPG图片 10MB
            .setResultListener(callBack)
            .build()
    }

    /**
     * 拍照 带压缩
     */
    fun openCamera(context: Activity, callBack: OnResultCallbackListener) {
        // Compression only: no crop engine and no setMaxFileSize call, unlike the other camera
        // entry points.
        HxhlPictureSelector.create(context)
            .openCamera(HxhlPictureFileType.TYPE_IMAGE)
            .setCompressEngine(lubanCompress)
            .setResultListener(callBack)
            .build()
    }

    /**
     * 反馈时用，
     * 拍摄一张照片，图片小于2M
     */
    fun openFeedbackGallery(context: Activity, callBack: OnResultCallbackListener) {
        // Opens the camera, not the gallery, with no crop and a cap of 2 * 1024 * 1024 = 2,097,152
        // bytes.
        HxhlPictureSelector.create(context)
            .openCamera(HxhlPictureFileType.TYPE_IMAGE)
            .setCompressEngine(lubanCompress)
            .setMaxFileSize((2 * 1024 * 1024).toLong()) // 设置压缩 JPG图片 2MB
            .setResultListener(callBack)
            .build()
    }

    /**
     * 相册选择一张照片，带裁剪，图片小于5M
     */
    fun openGallery(context: Activity, callBack: OnResultCallbackListener) {
        // Gallery pick with the same square crop as commonGallerySetup01 but a smaller cap of 5 *
        // 1024 * 1024 = 5,242,880 bytes.
        HxhlPictureSelector.create(context)
            .openGallery(HxhlPictureFileType.TYPE_IMAGE)
            .setCompressEngine(lubanCompress)
            .setCropEngine(HxhlImageCropFileEngine().apply { withAspectRatio(1f, 1f) })
            .setMaxFileSize((5 * 1024 * 1024).toLong()) // 设置压缩 JPG图片 5MB
            .setResultListener(callBack)
            .build()
    }

    /**
     * 掉用相机,带裁剪
     */
    fun openCameraCrop(context: Activity, callBack: OnResultCallbackListener) {
        // This sets the ratio on ImageCropFileEngine, while the builder attaches its own square
        // HxhlImageCropFileEngine.
        ImageCropFileEngine.withAspectRatio(1f, 1f) // 设置裁剪出来的图片 宽高比例
        commonCameraSetup01(context,callBack)
    }
    /**
     * 相册选择一张照片,,
     * 会剪切一下下
     */
    fun openGalleryCrop(context: Activity, callBack: OnResultCallbackListener) {
        // The ratio is set before commonGallerySetup01 runs, and the builder there receives a new
        // HxhlImageCropFileEngine with its own 1:1 ratio.
        ImageCropFileEngine.withAspectRatio(1f, 1f) // 设置裁剪出来的图片 宽高比例
        commonGallerySetup01(context,callBack)
    }


    // NIM
    @JvmStatic
    fun selectNimImage(
        mcontext: Activity,
        openCamera: Boolean,
        maxCount: Int = 1,
        callbackListener: OnResultCallbackListener
    ) {

        //压缩一下图片！
        HxhlPictureSelector.create(mcontext)
            .run { if (openCamera) openCamera(HxhlPictureFileType.TYPE_IMAGE) else openGallery(if (maxCount > 1) HxhlPictureFileType.TYPE_MULTIPLE_IMAGE else HxhlPictureFileType.TYPE_IMAGE) }
            .setMaxSelectNum(maxCount)
            .setCompressEngine(lubanCompress)  //压缩
            .setMaxFileSize(5 * 1024 * 1024L)
            .setResultListener(callbackListener)
            .build()
    }

}

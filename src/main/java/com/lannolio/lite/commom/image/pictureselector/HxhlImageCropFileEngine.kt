/*
 * Starts a uCrop session for one picked image, on behalf of the picture library's CropFileEngine
 * interface. onStartCrop first returns if any argument is null. It then builds a fixed uCrop
 * option bundle from the stored aspect ratio and a sandbox output folder, and attaches a
 * Glide-backed image loader. Finally it opens the crop screen with startActivityForResult, so the
 * caller's activity receives the result under the given request code. withAspectRatio only changes
 * fields that buildOptions reads later, so it must be called before onStartCrop to affect that
 * crop.
 */
package com.lannolio.lite.commom.image.pictureselector

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.lannolio.lite.commom.base.BasicConfig
import com.rentelix.lib.picture.interfaces.CropFileEngine
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

/**
 *
 * 裁剪选项
 */
class HxhlImageCropFileEngine : CropFileEngine {


    /**
     * The ratio defaults to 1:1, which gives a square crop frame until withAspectRatio is called.
     * The values then persist on this instance for every later crop.
     */
    private var aspect_ratio_x = 1.0f
    private var aspect_ratio_y = 1.0f

    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        // With the bottom controls hidden and free-style crop off, the user cannot change the
        // ratio set below.
        options.optionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        options.optionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false)
        options.optionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", true)
        options.optionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", true)

        options.optionBundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspect_ratio_x)
        options.optionBundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspect_ratio_y)
        // getSandboxPath runs on every build, so the folder is recreated if it was deleted between
        // crops.
        options.optionBundle.putString("com.yalantis.ucrop.CropOutputDir", getSandboxPath())
        options.optionBundle.putBoolean("com.yalantis.ucrop.DragSmoothToCenter", false)
        options.optionBundle.putBoolean("com.yalantis.ucrop.ForbidCropGifWebp", true)
        options.optionBundle.putBoolean("com.yalantis.ucrop.ForbidSkipCrop", false)
        options.optionBundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100f)

        return options

    }

    private fun getSandboxPath(): String {
        val externalFilesDir =
            BasicConfig.appContext.getExternalFilesDir("")
        // If getExternalFilesDir returns null, the parent is null and java.io.File resolves this
        // to a relative "Sandbox" path.
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return OutlinedStringHelpers.g(customFile.absolutePath, File.separator)
    }

    /**
     * 裁剪图片
     * @param srcUri        原始图片
     * @param destinationUri 裁剪后保存到指定的Uri
     */
    override fun onStartCrop(
        activity: Activity?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: List<String>?,
        requestCode: Int
    ) {
        // Any null argument ends the call silently: no crop screen opens and nothing comes back
        // for requestCode.
        if(activity == null){
            return
        }
         if(srcUri == null){
            return
        }
        if(destinationUri == null){
            return
        }
        if(dataSource == null){
            return
        }

        val options = buildOptions()
        val uCrop = UCrop.of(
            srcUri,
            destinationUri,
            dataSource.toMutableList() as ArrayList<String>
        )

        uCrop.b.putAll(options.optionBundle)
        uCrop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(
                context: Context?,
                url: String?,
                imageView: ImageView?
            ) {
                // Thumbnails are decoded at 180x180 whatever the size of the target view.
                Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
            }

            override fun loadImage(
                context: Context?,
                url: Uri?,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>?
            ) {
                // The bitmap is decoded within the maxWidth by maxHeight bounds that uCrop passes
                // in, and the result is handed back through call.
                Glide.with(context!!).asBitmap().load(url)
                    .override(maxWidth, maxHeight)
                    .into(object : CustomTarget<Bitmap?>() {
                        // A cleared load reports null, so the crop screen's callback can receive
                        // null after a bitmap or instead of one.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            call?.onCall(null)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?
                        ) {
                            call?.onCall(resource)
                        }
                    })
            }
        })
        // The intent is taken only after the options and the image engine are set on uCrop, so
        // both reach the launched screen.
        activity.startActivityForResult(
            uCrop.getIntent(activity),
            requestCode
        )
    }

    fun withAspectRatio(x: Float, y: Float) {
        aspect_ratio_x = x
        aspect_ratio_y = y
    }


}

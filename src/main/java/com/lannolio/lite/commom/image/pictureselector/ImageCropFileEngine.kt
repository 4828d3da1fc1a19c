/*
 * Launches uCrop for the other picture library's CropFileEngine, which passes a Fragment and
 * non-null arguments. Because this is an object, it holds one aspect ratio for the whole process:
 * withAspectRatio sets it for every later crop from any caller until it is changed again.
 * onStartCrop builds the option bundle and attaches a Glide loader. It then starts the crop screen
 * from the fragment, so the result returns to that fragment under requestCode.
 */
package com.lannolio.lite.commom.image.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.lannolio.lite.commom.base.BasicConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

object ImageCropFileEngine : CropFileEngine {


    /**
     * The defaults give a square 1:1 frame, and the values are shared by all callers because this
     * is a singleton.
     */
    private var aspect_ratio_x = 1.0f
    private var aspect_ratio_y = 1.0f

    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        // With the bottom controls hidden and free-style crop off, the ratio below is fixed for
        // the user.
        options.optionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        options.optionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false)
        options.optionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", true)
        options.optionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", true)

        options.optionBundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspect_ratio_x)
        options.optionBundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspect_ratio_y)
        // The output folder is the app's external "Sandbox" directory, created on demand by
        // getSandboxPath each time the options are built.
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
     *
     * @param srcUri        原始图片
     * @param destinationUri 裁剪后保存到指定的Uri
     */
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val options = buildOptions()
        val uCrop = UCrop.of(
            srcUri,
            destinationUri,
            dataSource
        )

        // The options are merged and the image engine is set before getIntent, so both reach the
        // launched screen.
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
                // The bitmap is decoded within the bounds uCrop passes in, and the result is
                // handed back through call.
                Glide.with(context!!).asBitmap().load(url)
                    .override(maxWidth, maxHeight)
                    .into(object : CustomTarget<Bitmap?>() {
                        // A cleared load reports null, so the callback can receive null after a
                        // bitmap or instead of one.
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
        // requireActivity throws if the fragment is not attached to an activity, so the crop must
        // start only while it is attached.
        fragment.startActivityForResult(
            uCrop.getIntent(fragment.requireActivity()),
            requestCode
        )
    }

    /**
     * Changing the ratio here affects every later crop in the process.
     */
    fun withAspectRatio(x: Float, y: Float) {
        aspect_ratio_x = x
        aspect_ratio_y = y
    }



}

/*
 * Picks a photo, GIF, video or mixed media, or takes a camera photo, and hands the result to the
 * caller as a file in the app's cache dir. The constructor registers permission, camera,
 * system-picker and crop launchers on the host. Each public entry point sets the mode flags and
 * the stored callback, then fires a launcher. Results flow through handleUri, which either starts
 * UCrop (whose result reaches handleCropUri) or copies the stream and passes it on, optionally
 * through a confirm dialog. Callbacks get -1 (RESULT_OK) with files on success, 0 when the picker
 * is backed out of, -2 when the permission is denied, and -1 with null when a read or copy fails.
 */
package com.lannolio.lite.pictureselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lannolio.lite.commom.base.isGif
import com.lannolio.lite.commom.base.isVideo
import com.lannolio.lite.commom.image.pictureselector.PictureHelp
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.picture.entity.PickFileEntity
import com.rentelix.lib.picture.interfaces.OnResultCallbackListener
import com.mivenix.lib.core.KSAAppBasicConfig
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import obrinex.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * context must be a FragmentActivity or Fragment for the launchers to be registered. With any
 * other type all four launchers stay null, and every launcher-based pick does nothing.
 * registerForActivityResult must be called before the host reaches STARTED, so construct this
 * while the host is being created.
 */
class PhotoPickerUtils(
    private val context: Any,
) {

    //添加回调
    private var callback: ((Int, List<File>?) -> Unit)? = null

    /**
     * Mode flags are set by each entry point and read later, when the result returns. isCamera
     * chooses how the crop result becomes a file, isVideo routes the copy to videoCallback, and
     * isGif chooses the .gif extension.
     */
    var isCamera: Boolean = false
    var isVideo: Boolean = false
    var isGif: Boolean = false
    private var videoCallback: ((File) -> Unit)? = null
    var cameraUri: Uri? = null
    var cameraFile: File? = null

    /**
     * When true, the next photo result is shown in a confirm dialog before the callback fires.
     * showDoubleConfirmPhoto resets it, so it must be set again before each pick that needs
     * confirmation.
     */
    var isDoubleConfirm: Boolean = false
    var uploadType = -1
    var isCrop: Boolean = false
    /**
     * 是否显示全部比例，即多个比例选择。
     */
    var isMultiRatio: Boolean = false
    /**
     * Used as the fixed UCrop ratio only when isCrop is set and isMultiRatio is false. It is also
     * passed to the legacy selector in localPhotoAndVideo.
     */
    var aspectX: Float = 1f//裁剪的比例
    var aspectY: Float = 1f
    /**
     * startCrop raises this to at least 10 before passing it as UCrop's max result size.
     */
    var maxWidth: Int = 1080//输出的最大宽度
    var maxHeight: Int = 1080//输出的最大高度

    /**
     * createTempFile adds random characters after the timestamp prefix, so the names don't
     * collide. Returns null on IOException.
     */
    private fun createImageFile(): File? {
        return try {
            // Create an image file name
            val imageFileName = "image_${System.currentTimeMillis()}"
            val storageDir = KSAAppBasicConfig.app!!.cacheDir
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Restricts the system picker to GIFs; used by pickGif.
     */
    private val gifPickVisualMedia = PickVisualMedia.SingleMimeType("image/gif")

    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var cropImageLauncher: ActivityResultLauncher<UCrop>? = null

    /**
     * Both branches register the same four handlers; only the receiver type differs. A denied
     * permission reports -2. A camera or crop result other than RESULT_OK passes its own code to
     * the callback.
     */
    init {
        if (context is FragmentActivity) {
            permissionLauncher =
                context.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (isGranted) {
                        handlePermission()
                    } else {
                        callback?.invoke(-2, null)
                    }
                }

            cameraLauncher =
                context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // handlePermission sets cameraUri before the launch, and the camera writes
                        // its image there, so the returned intent isn't read.
                        handleUri(cameraUri)
                    } else {
                        callback?.invoke(result.resultCode, null)
                    }
                }

            // The picker returns null on back-out, which handleUri reports as 0.
            pickMediaLauncher =
                context.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                    handleUri(uri)
                }

            // The contract yields a result code and an output Uri, destructured here.
            cropImageLauncher =
                context.registerForActivityResult(UCropActivityResultContract()) { (resultCode, uri) ->
                    if (resultCode == Activity.RESULT_OK) {
                        handleCropUri(uri)
                    } else {
                        callback?.invoke(resultCode, null)
                    }
                }
        } else if (context is Fragment) {
            permissionLauncher =
                context.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (isGranted) {
                        handlePermission()
                    } else {
                        callback?.invoke(-2, null)
                    }
                }

            cameraLauncher =
                context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        handleUri(cameraUri)
                    } else {
                        callback?.invoke(result.resultCode, null)
                    }
                }

            pickMediaLauncher =
                context.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                    handleUri(uri)
                }

            cropImageLauncher =
                context.registerForActivityResult(UCropActivityResultContract()) { (resultCode, uri) ->
                    if (resultCode == Activity.RESULT_OK) {
                        handleCropUri(uri)
                    } else {
                        callback?.invoke(resultCode, null)
                    }
                }
        }
    }

    /**
     * Fragment.context is null while the fragment isn't attached, so callers fall back when this
     * returns null.
     */
    private fun getContext(): Context? {
        return when (context) {
            is FragmentActivity -> context
            is Fragment -> context.context
            else -> null
        }
    }

    /**
     * 拍照
     */
    fun takePhoto(callback: ((Int, List<File>?) -> Unit)? = null) {
        // The camera is launched only after the permission result arrives; handlePermission then
        // creates the output file.
        isCamera = true
        isVideo = false
        isGif = false
        // 处理拍照逻辑
        permissionLauncher?.launch(android.Manifest.permission.CAMERA)
        this.callback = callback
    }

    /**
     * 选择视频
     */
    fun pickVideo(videoCallback: ((File) -> Unit)? = null) {
        isCamera = false
        isVideo = true
        isGif = false
        this.videoCallback = videoCallback
        // handleUri reports cancels and failures only through callback. With callback cleared, a
        // video caller hears only about a successful copy, through videoCallback.
        this.callback = null
        try {
            // Launch exceptions are swallowed, so no callback fires if the picker can't start.
            pickMediaLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.VideoOnly))
        } catch (e: Exception) {
        }
    }

    /**
     * 选择GIF
     */
    fun pickGif(callback: ((Int, List<File>?) -> Unit)? = null) {
        // isGif names the copy .gif. Cropping is skipped because handleUri detects the GIF from
        // the uri.
        isCamera = false
        isVideo = false
        isGif = true
        this.callback = callback
        try {
            pickMediaLauncher?.launch(PickVisualMediaRequest(gifPickVisualMedia))
        } catch (e: Exception) {
        }
    }

    /**
     * 选择图片及视频
     */
    fun pickPhotoAndVideo(callback: ((Int, List<File>?) -> Unit)? = null) {
        // isVideo stays false here even though a video may be chosen. handleUri detects the video
        // from the uri, names the copy .mp4 and still delivers it through callback, not
        // videoCallback.
        isCamera = false
        isVideo = false
        isGif = false
        this.callback = callback
        try {
            pickMediaLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.ImageAndVideo))
        } catch (e: Exception) {
        }
    }

    /**
     * 选择图片
     */
    fun pickPhoto(callback: ((Int, List<File>?) -> Unit)? = null) {
        isCamera = false
        isVideo = false
        isGif = false
        this.callback = callback
        try {
            PickVisualMedia.SingleMimeType("image/*")
            pickMediaLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        } catch (e: Exception) {
        }
    }

    /**
     * 选择本地图片及视频
     */
    fun localPhotoAndVideo(callback: ((Int, List<File>?) -> Unit)? = null) {
        try {
            // TIRAMISU is API 33. From there on the system photo picker is used, and the legacy
            // selector below is not reached.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                //Android 13及以上使用新的API
                pickPhotoAndVideo(callback)
                return
            }
            // A Fragment without an activity falls back to the system picker. A context that is
            // neither an Activity nor a Fragment fails the cast, which the catch below only logs.
            val activity = when (context) {
                is Activity -> context
                else -> (context as Fragment).activity
            } ?: return pickPhotoAndVideo(callback)

            PictureSelectorUtil.selectImageAndVideo(
                activity,
                isMultiRatio,
                false,
                1,
                0L,
                isCrop,
                aspectX,
                aspectY,
                object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        var localMedia = result?.firstOrNull()
                        // A null or empty list, or an item with no path, reports -1 with null.
                        if (localMedia == null || localMedia.path.isNullOrEmpty()){
                            callback?.invoke(-1, null)
                            return
                        }
                        val path = if (localMedia.mimeType == "video/mp4"){
                            localMedia.realPath
                        }else{
                            localMedia.availablePath
                        }
                        val file = File(path)
                        callback?.invoke(-1, listOf(file))
                    }

                    override fun onCancel() {
                        callback?.invoke(0, null)
                    }

                }
            )
        } catch (e: Exception) {
            HxhlLog.i("photo picker error--》localPhotoAndVideo--->:" + e.message)
        }
    }

    /**
     * 选择本地图片
     */
    fun localPhoto(callback: ((Int, List<File>?) -> Unit)? = null) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                //Android 13及以上使用新的API
                pickPhoto(callback)
                return
            }
            // Here a context that is neither an Activity nor a Fragment maps to null and falls
            // back to pickPhoto.
            val activity = when (context) {
                is Activity -> context
                is Fragment -> context.activity
                else -> null
            } ?: return pickPhoto(callback)

            PictureHelp.openGalleryCrop(
                activity
                , object : OnResultCallbackListener {
                    override fun onCancel() {
                        callback?.invoke(0, null)
                    }

                    override fun onResult(result: List<PickFileEntity>?) {
                        // Only the first entity is used. A missing entity reports -1 with null,
                        // while an entity with a blank localFilePath sends no callback at all.
                        val entity = result?.getOrNull(0)
                        if (entity == null) {
                            callback?.invoke(-1, null)
                            return
                        }
                        val localPath = entity.localFilePath
                        if (!localPath.isNullOrBlank()) {
                            val file = File(localPath)
                            callback?.invoke(-1, listOf(file))
                        }
                    }

                })
        } catch (e: Exception) {
            HxhlLog.i("photo picker error--》localPhoto--->:" + e.message)
        }
    }

    /**
     * Runs only after CAMERA is granted. The FileProvider authority is packageName +
     * ".fileprovider". Passing its content Uri as EXTRA_OUTPUT makes the camera write the full
     * image into the temp file instead of returning a thumbnail.
     */
    private fun handlePermission() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 创建一个临时的文件用于保存相机返回的图片
        val photoFile = createImageFile()
        // cameraFile is kept for callers; the result itself is read back through cameraUri.
        cameraFile = photoFile
        photoFile?.also {
            // 注意：authority 需与 AndroidManifest.xml 中定义的 FileProvider 一致
            cameraUri = FileProvider.getUriForFile(
                KSAAppBasicConfig.app!!,
                "${KSAAppBasicConfig.app!!.packageName}.fileprovider",
                it
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        }
        cameraLauncher?.launch(takePictureIntent)
    }

    /**
     * Shared by the camera and picker results. A null uri means the user backed out, and it is
     * reported as 0.
     */
    private fun handleUri(uri: Uri?) {
        if (uri == null) {
            callback?.invoke(0, null)
            return
        }
        // 处理选中的图片 URI
        try {
            // Opening and closing a stream checks that the uri is readable before any work. If the
            // resolver returns null, the method returns with no callback. A thrown error shows a
            // toast and reports -1 with null.
            KSAAppBasicConfig.app!!.getContentResolver().openInputStream(uri)?.close() ?: return//验证图片是否可用
        } catch (e: Exception) {
            MyToastUtils.show(ResUtils.getString(R.string.this_image_is_not_available_please_choose_another_image))
            callback?.invoke(-1, null)
            HxhlLog.i("photo picker error:" + e.message)
            return
        }
        val video = isVideo(uri, getContext())
        HxhlLog.d("photo picker uri:$uri $video")
        //开始裁剪
        if (isCrop && !isGif(uri, getContext()) && !isVideo(uri, getContext())) {//视频和gif都不能裁剪
            // For example, with isCrop set, a JPEG from pickPhoto goes to UCrop, while a GIF or a
            // video skips cropping and is copied as it is.
            startCrop(uri)
        } else {
            //复制到app自己的cache中
            KSAAppBasicConfig.app!!.contentResolver.openInputStream(uri)?.let { inputStream ->
                val cacheDir = KSAAppBasicConfig.app!!.cacheDir
                var tempFile: File? = null
                    // The .mp4 name is chosen if either the isVideo flag or detection from the uri
                    // says video. Otherwise the extension follows the isGif flag, so a GIF picked
                    // through pickPhoto gets a .jpg name with its bytes unchanged.
                    tempFile = if (isVideo||isVideo(uri, getContext())) {
                        File(cacheDir, "temp_video${System.currentTimeMillis()}.mp4")
                    } else {
                        File(cacheDir, "temp_image${System.currentTimeMillis()}.${if (isGif) "gif" else "jpg"}")
                    }
                tempFile?.let { temp ->
                    temp.outputStream().use { out ->
                        inputStream.use { input ->
                            input.copyTo(out)
                        }
                    }
                    // Only the isVideo flag, which pickVideo sets, routes to videoCallback; videos
                    // from pickPhotoAndVideo go through handleCallBackPhoto.
                    if(isVideo){
                        videoCallback?.invoke(temp)
                    }else{
                        handleCallBackPhoto(listOf(temp))
                    }
                }
            }
        }
    }

    private fun handleCallBackPhoto(files: List<File>?) {
        // With isDoubleConfirm on, this is entered again from the dialog. showDoubleConfirmPhoto
        // clears the flag first, so the second pass goes straight to the callback.
        if (isDoubleConfirm) {
            showDoubleConfirmPhoto(files)
            return
        }
        callback?.invoke(-1, files)
    }

    private fun handleCropUri(uri: Uri?) {
        uri?.let {
            // The crop output is the cropped_image.jpg destination set in startCrop, a file-scheme
            // Uri, so toFile applies. Camera results return that shared file directly, and the
            // next crop overwrites it. Picker results are copied to a uniquely named cache file
            // instead.
            val file: File? = if (isCamera) {
                it.toFile()
            } else {
                // 复制到缓存目录
                try {
                    // A null stream returns from handleCropUri itself, so no callback fires. A
                    // copy error yields null, which is reported as -1 with null.
                    val inputStream = KSAAppBasicConfig.app!!.contentResolver.openInputStream(it) ?: return
                    val cacheDir = KSAAppBasicConfig.app!!.cacheDir
                    File(cacheDir, "temp_image${System.currentTimeMillis()}.jpg").apply {
                        outputStream().use { outputStream ->
                            inputStream.use { input ->
                                input.copyTo(outputStream)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (file == null) {
                callback?.invoke(-1, null)
            } else {
                callback?.invoke(-1, listOf(file))
            }
        } ?: run {
            callback?.invoke(-1, null)
        }
    }

    // 保存 Bitmap 到缓存
    private fun saveBitmapToCache(context: Context, bitmap: Bitmap): File {
        val cacheDir = context.cacheDir
        val file = File(cacheDir, "image_${System.currentTimeMillis()}.jpg")
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    private fun showDoubleConfirmPhoto(files: List<File>?) {
        // Cleared before anything else, so every later handleCallBackPhoto call, including the
        // fallbacks below, reaches the callback instead of reopening this dialog.
        isDoubleConfirm = false
        // Without a context the files are delivered without confirmation.
        val dialogContext = getContext() ?: return handleCallBackPhoto(files)
        if (!SystemUtils.checkIsSafe(dialogContext)) {
            handleCallBackPhoto(files)
            return
        }

        // The dialog previews only the first file; its listener delivers the whole list through
        // handleCallBackPhoto.
        ImageDoubleConfirmDialog(dialogContext).apply {
            localPath = files?.getOrNull(0)?.path
            listener = {
                handleCallBackPhoto(files)
            }
            setCanceledOnTouchOutside(true)
            show()
        }

    }

    private fun startCrop(uri: Uri) {
        // Every crop writes to the same cropped_image.jpg in the cache dir, replacing the previous
        // one.
        val destinationUri = Uri.fromFile(File(KSAAppBasicConfig.app!!.cacheDir, "cropped_image.jpg"))
        val uCrop = UCrop.of(uri, destinationUri)

        if (isMultiRatio) {
            val options = UCrop.Options().apply {
                val ratios = arrayOf(
                    AspectRatio("1:1", 1.0f, 1.0f),
                    AspectRatio("4:3", 4.0f, 3.0f),
                    AspectRatio("3:4", 3.0f, 4.0f)
                )
                // Index 0 selects 1:1 as the initial ratio; aspectX and aspectY are not used in
                // this mode.
                setAspectRatioOptions(0,*ratios)
                // 确保每个比例选项都可用
                setHideBottomControls(false)
            }
            uCrop.withOptions(options)
        } else {
            // 设置固定比例
            uCrop.withAspectRatio(aspectX, aspectY)
        }
        // Values under 10 become 10: a maxWidth of 0 gives 10, while 1080 passes through
        // unchanged.
        uCrop.withMaxResultSize(if (maxWidth < 10) 10 else maxWidth, if (maxHeight < 10) 10 else maxHeight)
        cropImageLauncher?.launch(uCrop)
    }

    /**
     * Uses the legacy permission API, so the result goes to the activity's
     * onRequestPermissionsResult with requestCode, not to permissionLauncher. A null activity
     * throws here.
     */
    fun requestCameraPermissions(activity: Activity?, requestCode: Int) {
        ActivityCompat.requestPermissions(activity!!, arrayOf(android.Manifest.permission.CAMERA), requestCode)
    }

}

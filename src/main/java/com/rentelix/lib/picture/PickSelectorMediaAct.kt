/*
 * Runs one media pick or camera capture per launch, driven by an HxhlSelectorConfig read from the
 * intent's "config" extra. Results can pass through the crop and compress engines held in
 * HxhlPictureUtils before being reported to HxhlPictureUtils.onResultCallbackListener as a list of
 * PickFileEntity. onCreate launches the picker or the camera permission request. The permission
 * result starts capture, and each result callback hands off to crop, compress or executeOnResult.
 * A crop comes back through onActivityResult under REQUEST_CROP. Both executeOnResult(List) and
 * executeOnCancel clear the static listener and cropFileEngine and then finish.
 */
package com.rentelix.lib.picture

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.rentelix.lib.picture.config.HxhlPictureFileType
import com.rentelix.lib.picture.config.HxhlSelectorConfig
import com.rentelix.lib.picture.entity.PickFileEntity
import com.rentelix.lib.picture.interfaces.OnKeyValueResultCallbackListener
import com.rentelix.lib.picture.utils.MediaStoreUtils
import pictureselector.R
import java.io.File

/**
 * 介绍：
 * 1.用于处理PickMedia 函数式回调
 *
 * 实现步骤：
 * 1.初始化registerForActivityResult activityResultLaunchers
 *
 * 方法
 * 1.根据HxhlSelectorConfig完成回调
 */
class PickSelectorMediaAct : AppCompatActivity() {

    /**
     * Stays null until initParam reads the intent; onCreate finishes at once when it is still
     * null.
     */
    private var mConfig: HxhlSelectorConfig? = null
    /**
     * Kept as a Lazy object so onSaveInstanceState can test isInitialized() without creating a
     * file. It reads savedPhotoPath on first access, so that field must be set first. For example,
     * after recreation a saved path of ".../a.jpg" yields File(".../a.jpg") rather than a new file
     * from MediaStoreUtils.
     */
    private val photoFileLazy = lazy { savedPhotoPath?.let { File(it) } ?: photoFileOf() }
    private val photoFile: File by photoFileLazy
    /** The camera's file from before a recreation, so that its result reads back that file. */
    private var savedPhotoPath: String? = null
    /**
     * FileProvider content URI of photoFile, handed to the camera contracts as the output target;
     * first access forces photoFile into existence.
     */
    private val photoURI by lazy { photoUriOf() }
    /**
     * A fixed cache file name, so each crop writes over the previous output.
     */
    private val destinationURI by lazy { destinationUriOf() }


    /**
     * These launchers are registered as property initializers so that registration happens before
     * onCreate; pickMultipleMedia is registered in onCreate, once the config has been read.
     */
    private val launcherPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            onPickMediaResult(it)
        }

    /**
     * Assigned only for TYPE_MULTIPLE_IMAGE, and launched only in that branch; reading it for any
     * other type would throw UninitializedPropertyAccessException.
     */
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private val takePicturePreviewLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            onTakePictureResult(it)
        }

    private val takeVideoLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) {
            // Video capture reuses the photo result handler, so the crop and compress flags and
            // photoFile apply to video captures as well.
            onTakePictureResult(it)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        // Must run before anything reads photoFile, so a recreated activity reads back the
        // camera's output file instead of creating a fresh one.
        savedPhotoPath = savedInstanceState?.getString("photoPath")
        if (mConfig == null) {
            finish()
            return
        }
        if (mConfig?.selectorFileType == HxhlPictureFileType.TYPE_MULTIPLE_IMAGE) {
            pickMultipleMedia =
                registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(mConfig?.maxSelectNum?.takeIf { it > 1 } ?: 9)) {
                    onMultipleMediaResult(it)
                }
        }
        // A recreated activity keeps the flow already in progress instead of starting another.
        if (savedInstanceState != null) return
        // With openCamera set, image and video both ask for the CAMERA permission first, and
        // onPermissionResult picks the capture contract.
        when (mConfig?.selectorFileType) {
            HxhlPictureFileType.TYPE_IMAGE ->
                if (mConfig?.openCamera == true) {
                    this.launcherPermission.launch(Manifest.permission.CAMERA)
                } else {
                    this.pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }

            HxhlPictureFileType.TYPE_MULTIPLE_IMAGE ->
                this.pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

            HxhlPictureFileType.TYPE_VIDEO ->
                if (mConfig?.openCamera == true) {
                    this.launcherPermission.launch(Manifest.permission.CAMERA)
                } else {
                    this.pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
                }

            null -> this.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The path is saved only if the file was already created, so saving state never creates a
        // file on its own.
        if (photoFileLazy.isInitialized()) outState.putString("photoPath", photoFile.path)
    }

    /**
     * 剪切文件默认以缓存的方式保存
     */
    private fun destinationUriOf(): Uri {
        return Uri.fromFile(File(cacheDir, "SampleCropImage.jpg"))
    }


    private fun photoFileOf(): File {
        return MediaStoreUtils.createImageFile(this)
    }

    /**
     * 拍摄的文件返回 URI
     */
    private fun photoUriOf(): Uri {
        return FileProvider.getUriForFile(this, MediaStoreUtils.getFileProviderName(this), photoFile)
    }


    /**
     * Also used when a URI cannot be resolved to a file, so the listener sees onPermissionFail
     * followed by onCancel.
     */
    private fun onPermissionFailAction() {
        HxhlPictureUtils.onResultCallbackListener?.onPermissionFail()
        executeOnCancel()
    }

    /**
     * The crop engine takes precedence over compression here; a cropped image is compressed later,
     * in onActivityResult. A null URI means the user backed out of the picker.
     */
    private fun onPickMediaResult(uri: Uri?) {
        if (uri != null) {
            //TYPE_IMAGE
            if (mConfig?.selectorFileType == HxhlPictureFileType.TYPE_IMAGE) {
                //是否能剪切
                if (mConfig?.isCropEngine == true) {
                    //调用剪切函数
                    HxhlPictureUtils.cropFileEngine?.onStartCrop(
                        this, uri,
                        this.destinationURI,
                        listOf(uri.path ?: ""), HxhlPictureUtils.REQUEST_CROP
                    )
                } else if (mConfig?.isCompressEngine == true) {
                    //是否能压缩
                    checkPhoneCompress(uri)
                } else {
                    executeOnResult(uri)
                }
            } else {
                // Picked videos skip both crop and compress.
                executeOnResult(uri)
            }
        } else {
            executeOnCancel()
        }
    }

    private fun onMultipleMediaResult(uris: List<Uri>?) {
        if (uris != null && uris.isNotEmpty()) {
            executeOnResult(uris.map { uri ->
                PickFileEntity().apply {
                    localFileUri = uri
                    // Falls back to the URI's path when conversion yields null or an empty string.
                    localFilePath = MediaStoreUtils.convertUriToFile(this@PickSelectorMediaAct, uri, HxhlPictureFileType.TYPE_IMAGE).takeUnless { it.isNullOrEmpty() } ?: uri.path
                }
            })
        } else {
            executeOnCancel()
        }
    }

    private fun onPermissionResult(result: Boolean?) {
        if (result == true) {
            // Both contracts write into the same photoURI target; the Boolean result reaches
            // onTakePictureResult.
            if (mConfig?.selectorFileType == HxhlPictureFileType.TYPE_VIDEO) takeVideoLauncher.launch(photoURI) else takePicturePreviewLauncher.launch(photoURI)
        } else {
            val string = getString(R.string.picture_text_tips)
            // On denial, the fail callback waits until the tips dialog is dismissed.
            this.showTipsDialog(string) {
                onPermissionFailAction()
            }
        }
    }

    /**
     * A false or null result covers a cancelled or failed capture and ends the flow as a cancel.
     */
    private fun onTakePictureResult(result: Boolean?) {
        if (result == true) {
            //是否能剪切
            if (mConfig?.isCropEngine == true) {
                //调用剪切函数
                HxhlPictureUtils.cropFileEngine?.onStartCrop(
                    this,
                    Uri.fromFile(this.photoFile),
                    this.destinationURI,
                    listOf(this.photoFile.path ?: ""),
                    HxhlPictureUtils.REQUEST_CROP
                )
            } else if (mConfig?.isCompressEngine == true) {
                //是否能压缩
                checkPhoneCompress(Uri.fromFile(this.photoFile))
            } else {
                executeOnResult(Uri.fromFile(this.photoFile))
            }
        } else {
            executeOnCancel()
        }
    }

    /**
     * The callback's source argument is ignored. An empty compressed path falls back to the
     * uncompressed URI.
     */
    private fun checkPhoneCompress(sourceUri: Uri) {
        if (mConfig?.isCompressEngine == true) {
            HxhlPictureUtils.compressFileEngine?.onStartCompress(this, listOf(sourceUri),
                object : OnKeyValueResultCallbackListener {
                    override fun onCallback(source: String?, compressFilePath: String?) {
                        if (!compressFilePath.isNullOrEmpty()) {
                            val result = Uri.fromFile(File(compressFilePath))
                            executeOnResult(result)
                        } else {
                            executeOnResult(sourceUri)
                        }
                    }
                }) ?: executeOnResult(sourceUri)
        }
    }

    private fun executeOnCancel() {
        HxhlPictureUtils.onResultCallbackListener?.onCancel()
        // Clearing the static references drops this activity's listener and engine so they are not
        // reused by a later launch.
        HxhlPictureUtils.onResultCallbackListener = null
        HxhlPictureUtils.cropFileEngine = null
        finish()
    }

    /**
     * Resolves a local path for the URI. A null result from convertUriToFile shows an error dialog
     * and ends as a failure. An empty result, for content URIs, tries getFileFromUri (only if it
     * names an existing regular file), then getPath, then uri.path. Any non-empty result is used
     * directly. A null config converts as TYPE_IMAGE.
     */
    private fun executeOnResult(uri: Uri) {
        val pickEntity = PickFileEntity().apply { localFileUri = uri }
        val file = MediaStoreUtils.convertUriToFile(this, uri, mConfig?.selectorFileType ?: HxhlPictureFileType.TYPE_IMAGE)
        if (file == null) {
            val string = if (mConfig?.selectorFileType == HxhlPictureFileType.TYPE_VIDEO) {
                getString(R.string.picture_video_error_text1)
            } else {
                getString(R.string.picture_image_error_text1)
            }
            this.showTipsDialog(string) {
                onPermissionFailAction()
            }
            return
        }
        if (file.isEmpty()) {
            //判断路径内容类型
            if (HxhlPictureUtils.isContent(uri.toString())) {
                val fileUri = MediaStoreUtils.getFileFromUri(this, uri)
                if (fileUri != null && fileUri.exists() && fileUri.isFile) {
                    pickEntity.localFilePath = fileUri.path
                } else {
                    val localFilePath = MediaStoreUtils.getPath(this, uri)
                    if (!localFilePath.isNullOrEmpty()) {
                        pickEntity.localFilePath = MediaStoreUtils.getPath(this, uri)
                    } else {
                        pickEntity.localFilePath = uri.path
                    }
                }
            } else {
                // Non-content URIs, such as the file URIs built from photoFile or the crop output,
                // use their own path.
                pickEntity.localFilePath = uri.path
            }
        } else {
            pickEntity.localFilePath = file
        }

        executeOnResult(listOf(pickEntity))
    }

    private fun executeOnResult(dataList: List<PickFileEntity>) {
        HxhlPictureUtils.onResultCallbackListener?.onResult(dataList)
        HxhlPictureUtils.onResultCallbackListener = null
        HxhlPictureUtils.cropFileEngine = null
        finish()
    }


    private fun initParam() {
        intent?.apply {
            // Before API 33 the untyped overload is used, and the safe cast yields null for a
            // missing or wrong-typed extra. From API 33 the class-checked overload is used.
            mConfig = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                this.getSerializableExtra("config") as? HxhlSelectorConfig?
            } else {
                this.getSerializableExtra("config", HxhlSelectorConfig::class.java)
            }
        }
    }

    /**
     * Width in pixels from the default display's metrics, used to stretch the tips dialog across
     * the screen.
     */
    fun getScreenWidth(): Int {
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var screenWidth = 0
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels

        return screenWidth
    }

    private fun showTipsDialog(tips: String, onDismissAction: (() -> Unit)? = null) {
        // Nothing is shown on a finishing or destroyed activity, and then onDismissAction never
        // runs.
        if (this@PickSelectorMediaAct.isFinishing || this@PickSelectorMediaAct.isDestroyed) return
        val dialog = AlertDialog.Builder(this).create()
        dialog.setCanceledOnTouchOutside(false)
        // The custom layout is set on the window after show(), replacing the content the dialog
        // installed while showing.
        dialog.show()
        val window = dialog.window
        window?.apply {
            setContentView(R.layout.picture_common_dialog)
            val tvContent = findViewById<TextView>(R.id.tv_content)
            tvContent?.text = tips
            setGravity(Gravity.CENTER)
            this.setLayout(getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dialog.dismiss()
            }
            // Runs on every dismissal, whether from the OK button or a back press, since only
            // outside touches are blocked.
            dialog.setOnDismissListener {
                onDismissAction?.invoke()
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("onActivityResult", "requestCode: :$requestCode--resultCode : $resultCode--data :$data")
        // The crop engine's result arrives here under REQUEST_CROP, the request code passed to
        // onStartCrop; other request codes are ignored.
        if (requestCode == HxhlPictureUtils.REQUEST_CROP) {
            if (data != null) {
                val cropUri = HxhlPictureUtils.getOutput(data)
                Log.e("onActivityResult onStartCrop", "uri: :$cropUri")
                if (cropUri != null) {
                    if (mConfig?.isCompressEngine == true) {
                        checkPhoneCompress(cropUri)
                    } else {
                        //当不存在剪切完成之后的压缩方案时
                        executeOnResult(cropUri)
                    }
                } else {
                    executeOnCancel()
                }
            } else {
                executeOnCancel()
            }
        }
    }


}

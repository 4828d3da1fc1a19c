/*
 * Connects WebView file-input requests to the AndroidX activity-result API and forwards page load
 * progress to hawaWeb.webFactory. openChooseFile must run first: it registers a document-picker
 * launcher and a storage-permission launcher on a ComponentActivity. onShowFileChooser then stores
 * the page's callback and builds an ACTION_OPEN_DOCUMENT intent. On Android 13 and later it
 * launches the picker directly; on older versions it requests storage permissions first. Every
 * outcome ends in finishChooseFile, which answers the stored callback once and clears the pending
 * state. releaseChooseFile unregisters both launchers.
 */
package com.lannolio.lite.ksaweb

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ToastUtil

import obrinex.R

/**
 * WebView 运行时客户端
 */
open class  KSAWebChromeClient(val hawaWeb: KSAWebView): WebChromeClient() {
    private companion object {
        const val TAG = "KSAWebChromeClient"

        // 动态注册名称的统一前缀
        const val ACTIVITY_RESULT_KEY_PREFIX = "ksa_web_file_chooser"
    }


    /**
     * Requested only below Android 13, and both permissions must be granted before the picker
     * opens.
     */
    private val externalStoragePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    // 文件选择器动态注册
    private var chooseFileLauncher: ActivityResultLauncher<Intent>? = null
    // 权限选择器
    private var launcherPermissionArray: ActivityResultLauncher<Array<String>>? = null
    // 文件选择器回调
    private var chooseFileUriCallback: ValueCallback<Array<Uri>>? = null
    // 存储
    private var fileChooserFileIntent: Intent? = null

    /**
     * 激活开启文件
     */
    private fun createChooseFile(activity: ComponentActivity) {
        // The identity hash makes the registry key unique per client instance, so two clients on
        // one activity do not share a key.
        val key = "$ACTIVITY_RESULT_KEY_PREFIX.file.${System.identityHashCode(this)}"
        chooseFileLauncher = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val clipData = result.data?.clipData
            // Multi-select results arrive as clipData and are turned into a URI array. Single
            // picks and cancels fall through to FileChooserParams.parseResult.
            finishChooseFile(
                if (result.resultCode == Activity.RESULT_OK && clipData != null && clipData.itemCount > 0)
                    Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                else FileChooserParams.parseResult(result.resultCode, result.data)
            )
        }
    }

    /**
     * 注册外部存储权限请求
     */
    private fun createLauncherPermissionArray(activity: ComponentActivity) {
        val key = "$ACTIVITY_RESULT_KEY_PREFIX.permission.${System.identityHashCode(this)}"
        launcherPermissionArray = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults ->
            for (permission in externalStoragePermissions) {
                // A permission missing from the result map counts as denied. Any single denial
                // answers the page with null and shows a toast.
                if (grantResults[permission] != true) {
                    finishChooseFile(null)
                    ToastUtil.showToast(R.string.permission_failed_cannot_used_hint)
                    return@register
                }
            }
            launchChooseFile()
        }
    }

    /**
     * 创建文件选择器
     */
    private fun createOpenDocumentIntent(fileChooserParams: FileChooserParams?): Intent {
        val fileExtensions = (fileChooserParams?.acceptTypes ?: arrayOf())
            .flatMap { it.split(",") }
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        val mimeTypes = fileExtensions.mapNotNull {
            // Extensions are looked up lowercased and without the dot. An unknown extension maps
            // to null and mapNotNull drops it.
            if (it.startsWith(".")) MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substring(1).lowercase()) else it
        }.distinct()

        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = mimeTypes.firstOrNull() ?: "*/*"
                if (mimeTypes.size > 1) {
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                }
                putExtra(
                    Intent.EXTRA_ALLOW_MULTIPLE,
                    fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                )
            }
    }

    /**
     * 关闭选择器
     * @param result Uri
     */
    private fun finishChooseFile(result: Array<Uri>?) {
        // The callback is cleared right after use, so later calls are no-ops and the page is
        // answered at most once.
        chooseFileUriCallback?.onReceiveValue(result)
        chooseFileUriCallback = null
        fileChooserFileIntent = null
    }

    /**
     * 执行选择器
     */
    private fun launchChooseFile() {
        // Falls back to an unfiltered, single-select intent if no intent was stored for this
        // request.
        val openFileIntent = fileChooserFileIntent
            ?: createOpenDocumentIntent(null) // 未预先创建时使用默认 Intent

        // launch returns Unit, so the elvis branch runs only when no launcher is registered; it
        // then answers the page with null.
        chooseFileLauncher?.launch(openFileIntent)
            ?: finishChooseFile(null)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        hawaWeb.webFactory?.let {
            // Once the page reports it is finished, 100 is reported instead of WebView's own
            // value.
            if (it.isPagerFinish) {
                it.onProgressChanged(100)
            } else {
                it.onProgressChanged(newProgress)
            }
        }
    }

    // 网页请求选择文件
    override fun onShowFileChooser(
        webView: WebView?,
        uriCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // 释放最后一次上传的操作（无论最后一次上传是否成功）
        chooseFileUriCallback?.onReceiveValue(null)
        // The previous pending callback has just been answered with null, so only one request is
        // ever outstanding.
        chooseFileUriCallback = uriCallback
        // 打开文件选择器
        fileChooserFileIntent = createOpenDocumentIntent(fileChooserParams)
        try {
            when {
                // openChooseFile was never called or failed, so the page gets null at once.
                chooseFileLauncher == null -> {
                    HxhlLog.e(TAG, "文件选择器尚未初始化")
                    finishChooseFile(null)
                }
                // Android 13 and later skip the legacy storage permission request and open the
                // picker directly.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    launchChooseFile()
                }
                else -> if (null != launcherPermissionArray) {
                    // The picker opens later, from the permission launcher's callback, after both
                    // permissions are granted.
                    launcherPermissionArray?.launch(externalStoragePermissions)
                } else {
                    finishChooseFile(null)
                }
            }
        } catch (e: Exception) {
            HxhlLog.e(TAG, "打开文件选择器失败", e)
            finishChooseFile(null)
        }
        // Always returning true tells WebView this client owns uriCallback. This is why every
        // branch above either launches the picker or resolves the callback with null.
        return true
    }

    /**
     * 打开CHOOSE-FILE的唯一方法
     */
    fun openChooseFile(activity: ComponentActivity): KSAWebChromeClient {
        // Unregisters any earlier launchers first, so calling this again never leaves stale
        // registrations behind.
        releaseChooseFile()
        try {
            createChooseFile(activity)
            createLauncherPermissionArray(activity)
        } catch (e: Exception) {
            HxhlLog.e(TAG, "初始化文件选择器失败", e)
            // On a partial registration failure, both launchers are dropped so that
            // onShowFileChooser takes the not-initialized path.
            releaseChooseFile()
        }
        return this
    }

    /**
     * 释放CHOOSE-FILE的唯一方法
     */
    fun releaseChooseFile() {
        chooseFileLauncher?.unregister()
        launcherPermissionArray?.unregister()
        chooseFileLauncher = null
        launcherPermissionArray = null
        fileChooserFileIntent = null
        // Any request still waiting is answered with null, so the page is not left without a
        // result.
        finishChooseFile(null)
    }
}

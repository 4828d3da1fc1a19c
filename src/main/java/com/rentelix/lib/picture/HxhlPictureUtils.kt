/*
 * Holds picker state for the whole process and a few helpers. The engine and listener fields are
 * set by HxhlPictureSelector and outlive any one selector. Alongside them sit a UCrop-style
 * request code and output key, a reader for a crop result Uri, and checks for MIME type and
 * content paths.
 */
package com.rentelix.lib.picture

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import com.rentelix.lib.picture.interfaces.CompressFileEngine
import com.rentelix.lib.picture.interfaces.CropFileEngine
import com.rentelix.lib.picture.interfaces.OnResultCallbackListener
import java.io.File
import java.net.URLConnection
import java.util.Locale

object HxhlPictureUtils {

    var cropFileEngine: CropFileEngine? = null
    var compressFileEngine: CompressFileEngine? = null
    var onResultCallbackListener: OnResultCallbackListener? = null


    /**
     * UCrop open 请求代码和此类的返回输出URI的请求代码
     */
    const val REQUEST_CROP = 69
    const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"

    fun getOutput(intent: Intent): Uri? {
        // API 33 and up need the typed getParcelableExtra, and older versions use the untyped one.
        // Both read "output" first, then fall back to EXTRA_OUTPUT_URI, giving null if neither is
        // set.
        val outputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("output", Uri::class.java)
        } else {
            intent.getParcelableExtra<Uri>("output")
        }
        return outputUri ?: intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }

    private fun getMimeType(path: File): String? {
        return URLConnection.getFileNameMap().getContentTypeFor(path.name)
    }

    /**
     * The lookup tries MimeTypeMap on the lowercased URL extension, then the JDK file name map on
     * the file name, then falls back to image/jpeg. For example, a path "photo" with no extension
     * misses both maps and returns image/jpeg.
     */
    fun getMimeTypeFromMediaUrl(path: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        val fileNameMap = MimeTypeMap.getSingleton()
        var contentTypeFor = fileNameMap.getMimeTypeFromExtension(extension!!.lowercase(Locale.getDefault()))
        if (contentTypeFor == null || contentTypeFor.isEmpty()) {
            contentTypeFor = getMimeType(File(path))
        }
        if (contentTypeFor == null || contentTypeFor.isEmpty()) {
            // 最后兜底
            contentTypeFor = "image/jpeg"
        }
        return contentTypeFor
    }


    fun isContent(path: String?): Boolean {
        return path != null && path.isNotEmpty() && path.contains("content://")
    }
}

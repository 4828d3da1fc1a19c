package com.lannolio.lite.commom.utils

import android.webkit.MimeTypeMap
import java.io.File

object FileUtil {
    /** MIME type from the file name's extension, e.g. "a.jpg" -> "image/jpeg"; null if unknown. */
    @JvmStatic
    fun getMimeType(fileName: String?): String? {
        val ext = fileName?.substringAfterLast('.', "")?.lowercase().orEmpty()
        if (ext.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }

    /** Deletes a file or a whole directory; false when nothing was deleted. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }
}

/** True when the path names an existing file or directory. */
fun String?.isExistsFile(): Boolean = try {
    !isNullOrEmpty() && File(this).exists()
} catch (ex: Exception) {
    false
}

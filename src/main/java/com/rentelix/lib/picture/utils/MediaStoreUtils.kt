package com.rentelix.lib.picture.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.rentelix.lib.picture.config.HxhlPictureFileType
import java.io.File

/** Files for the picker: the camera's output file, and local copies or paths of picked content uris. */
object MediaStoreUtils {

    /** The FileProvider authority the manifest declares for this app. */
    @JvmStatic
    fun getFileProviderName(context: Context): String = context.packageName + ".fileprovider"

    /** A new, empty file in the app's cache for the camera to write a photo into. */
    @JvmStatic
    fun createImageFile(context: Context): File {
        val dir = File(context.cacheDir, "picker").apply { mkdirs() }
        return File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
    }

    /**
     * Copies the picked content into the app's cache and returns the copy's path. A file uri gives
     * "" (the caller then resolves its path itself); an unreadable uri gives null.
     */
    @JvmStatic
    fun convertUriToFile(context: Context, uri: Uri, type: HxhlPictureFileType): String? {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return ""
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
            ?: if (type == HxhlPictureFileType.TYPE_VIDEO) "mp4" else "jpg"
        return runCatching {
            val dir = File(context.cacheDir, "picker").apply { mkdirs() }
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val out = File.createTempFile("PICK_${System.currentTimeMillis()}_", ".$ext", dir)
            input.use { i -> out.outputStream().use { o -> i.copyTo(o) } }
            out.absolutePath
        }.getOrNull()
    }

    /** The file a content uri points at when the provider reports its path, else null. */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File? = getPath(context, uri)?.let { File(it) }

    /** The path the media store keeps for uri (its DATA column), or null when it tells none. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            }
        }.getOrNull()
    }
}

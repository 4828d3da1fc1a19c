package com.lannolio.lite.utils

import android.graphics.BitmapFactory
import java.io.File

object ImageUtils {
    /** Width and height of the image in the file, read from its header only (0 to 0 if unreadable). */
    fun getImageSizeForFile(file: File): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return Pair(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}

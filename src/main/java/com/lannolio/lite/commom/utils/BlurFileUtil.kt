/*
 * Blurs an image file several times in a row and writes the result to another file as PNG. The
 * whole job runs on Dispatchers.IO, because decoding, the blocking Glide waits and the file write
 * would otherwise block the calling coroutine's thread. Each pass takes the previous pass's bitmap
 * as its input.
 */
package com.lannolio.lite.commom.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileOutputStream

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BlurFileUtil {

    /**
     * 循环模糊图片（写入文件）且等待完成
     * @param context 上下文
     * @param inputFile 源文件
     * @param outputFile 输出文件
     * @param iterations 模糊次数
     * @param radius 模糊半径
     */
    suspend fun extremeBlur(
        context: Context,
        inputFile: File,
        outputFile: File,
        iterations: Int = 2,       // 循环次数
        radius: Int = 25           // 每次模糊半径
    ): File = withContext(Dispatchers.IO) {
        // 读取原图
        var bitmap = BitmapFactory.decodeFile(inputFile.absolutePath)

        // 循环模糊
        for (i in 0 until iterations) {
            // get() blocks until Glide finishes. With the defaults, the image goes through two
            // passes, each at radius 25 and sampling 3. If iterations is 0, the decoded original
            // is written out unblurred.
            bitmap = Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .apply(
                    RequestOptions
                        .bitmapTransform(BlurTransformation(radius, 3))
                )
                .submit()
                .get() // 在协程中同步获取模糊后的 Bitmap
        }

        // 写入最终模糊图
        FileOutputStream(outputFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }

        // Returns the same outputFile that was passed in, after the stream has been closed by use.
        return@withContext outputFile
    }

}

/*
 * Compresses images with Luban for the other picture library's CompressFileEngine, without a
 * timeout. Each success or error goes straight to the callback as a source/path pair.
 */
package com.lannolio.lite.commom.image.pictureselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.OnRenameListener
import java.io.File

/**
 * @desiption: 使用 Luban 进行压缩
 */
class LubanCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Null or empty input reports ("", null) once and starts no compression.
        if(source.isNullOrEmpty()){
            call?.onCallback("",null)
            return
        }
        val builder = Luban.Builder(context)
        builder.c = 10
        builder.load(source)
        builder.d = OnRenameListener { buildCompressFileName(it) }
        builder.f = object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    // A success with a null file reports a null path, the same as an error does.
                    call?.onCallback(source ?: "", compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source ?: "", null)
                }
            }
        builder.a()
    }

    companion object{
        private fun buildCompressFileName(fileName: String) : String{
            // Example: "img.webp" keeps ".webp", and a name with no dot gets ".jpg". The "CMP_"
            // prefix and DateUtils' timestamp go in front of the extension.
            val lastIndex = fileName.lastIndexOf(".")
            val extName: String = if (lastIndex != -1) {
                fileName.substring(lastIndex)
            } else {
                ".jpg"
            }
            return OutlinedStringHelpers.g(DateUtils.getCreateFileName("CMP_"), extName)
        }
    }
}

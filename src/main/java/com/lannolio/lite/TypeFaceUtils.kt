/*
 * Loads typefaces from TypeFaceType asset paths, cached per enum value, or by a numeric font code.
 * The suspend variant wraps the cached loader.
 */
package com.lannolio.lite

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.lannolio.lite.commom.base.BasicConfig
import com.mivenix.lib.core.KSAAppBasicConfig
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object TypeFaceUtils {

    @JvmStatic
    private val fontCache = HashMap<TypeFaceType, Typeface?>()

    @JvmStatic
    fun getTypeFace(type: TypeFaceType): Typeface? {
        if (fontCache.containsKey(type)) {
            return fontCache[type]
        }
        val typeFace = Typeface.createFromAsset(BasicConfig.getAppContext().assets, type.filePath)
        // A null Typeface is never stored, so a failed load is tried again on the next call.
        typeFace?.let { fontCache[type] = it }
        return fontCache[type]
    }

    /**
     * 获取文本typeface bean
     *
     * @param fontType 字体类型
     */
    fun getTextTypeFace(fontType: Int, style: Int = Typeface.NORMAL): Typeface? {
        // Code 1 maps to a font resource and 6 to an asset path; any other code, such as 3, falls
        // back to poppins_semi_bold.
        val font: Any? = when (fontType) {
            1 -> obrinex.R.font.poppins_semi_bold
            6 -> "fonts/DIN-BoldItalic.otf"
            else -> null
        }
        // Any failure, including a null app, yields null instead of throwing.
        return runCatching {
            KSAAppBasicConfig.app!!.run {
                when (font) {
                    is String -> Typeface.createFromAsset(assets, font)
                    is Int -> ResourcesCompat.getFont(this, font)
                    else -> ResourcesCompat.getFont(this, obrinex.R.font.poppins_semi_bold)
                }
            }
        }.getOrNull()
    }

    /**
     * Resumes at once on the caller's thread, so the asset load runs there.
     */
    suspend fun getTypeFaceWithSuspend(type: TypeFaceType): Typeface? {
        return suspendCancellableCoroutine { cont ->
            cont.resume(getTypeFace(type))
        }
    }
}

// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACache): the folder unpacked movies are kept in.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File

object SVGACache {
    private var root: File? = null

    fun init(context: Context) {
        if (root == null) root = File(context.cacheDir, "svga")
    }

    /** The cache folder's path. */
    @JvmField
    val b: Lazy<String> = lazy { (root ?: File(System.getProperty("java.io.tmpdir"), "svga")).also { it.mkdirs() }.path }

    /** The folder of one movie. */
    @JvmStatic
    fun a(cacheKey: String): File = File(b.value, cacheKey)

    /** Deletes a folder and what it holds. */
    @JvmStatic
    fun b(path: String) {
        File(path).deleteRecursively()
    }
}

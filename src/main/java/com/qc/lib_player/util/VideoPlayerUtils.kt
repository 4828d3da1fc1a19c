/*
 * Turns a map of keys to image URLs into a map of the same keys to bitmaps. Each entry is fetched
 * through Glide in its own async job on the IO dispatcher, and the results are gathered once every
 * job completes. An entry whose load fails or is skipped after cancellation maps to null.
 */
package com.qc.lib_player.util

import android.graphics.Bitmap
import android.util.Pair
import com.bumptech.glide.Glide
import com.mivenix.lib.core.utils.HSLog
import com.tencent.qgame.animplayer.AnimView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object VideoPlayerUtils {
    suspend fun loadPictures(view: AnimView, picMapping: Map<String, String?>): Map<String, Bitmap?> {
        // An empty mapping returns at once, without launching any jobs.
        if (picMapping.isEmpty()) return emptyMap()

        val jobs = picMapping.map { (key, value) ->
            CoroutineScope(currentCoroutineContext() + Dispatchers.IO).async {
                val context = view.context
                withContext(Dispatchers.IO) {
                    if (!isActive) {
                        return@withContext Pair<String, Bitmap?>(key, null)
                    }

                    try {
                        val futureBitmap = Glide.with(context)
                            .asBitmap()
                            .load(value)
                            .override(100)
                            .centerCrop()
                            .submit()
                        // get() blocks this IO thread until Glide delivers the bitmap or throws.
                        val bitmap = futureBitmap.get()
                        return@withContext Pair<String, Bitmap?>(key, bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        HSLog.logError("BmVideoPlayer", "Url to bitmap failed: ${e.message}")
                        return@withContext Pair<String, Bitmap?>(key, null)
                    }
                }
            }
        }

        return jobs.awaitAll().associate { it.first to it.second }
    }
}

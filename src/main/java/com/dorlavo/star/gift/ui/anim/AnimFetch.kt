/*
 * Supplies an animation player with bitmaps and strings for its tagged slots by looking up each
 * slot's tag in tag-to-value lists passed in by the caller. Bitmaps are recycled when the player
 * releases them. Image values are treated as URLs and downloaded with Glide on an IO coroutine, so
 * the image callback can arrive off the calling thread. Text values are returned directly.
 */
package com.dorlavo.star.gift.ui.anim

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Pair
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.bumptech.glide.Glide
import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimFetch(
    private val imageMappings: List<Pair<String, String>>?,
    private val animView: AnimView,
    private val textMappings: List<Pair<String, String>>?
) : IFetchResource {

    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        //resource 对应的是相应的素材信息，tag为之前设置的key
        val srcTag = resource.tag
        OutlinedAppHelpers.D("animView srcTag -----> ", srcTag, AnimPlayUtils.TAG)
        // A pair matches on an exact tag, or on any pair when the tag is a substring of the fixed
        // image-slot list. Pairs with empty values are skipped, and the first match wins.
        val matchingPair = imageMappings?.find {
            (srcTag == it.first || "[sImg1],avatar,avatar1,tag1".contains(srcTag)) && !TextUtils.isEmpty(
                it.second
            )
        }
        val url = matchingPair?.second
        if (!url.isNullOrEmpty()) {
            // Glide's get() blocks until the bitmap is ready, so the load runs on the IO
            // dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                result(loadImage(animView.context, url))
            }
        } else {
            result(null)
        }
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        if (textMappings.isNullOrEmpty()) {
            result(null)
            return
        }
        val srcTag = resource.tag
        HxhlLog.i(AnimPlayUtils.TAG, "fetchText srcTag $srcTag")

        // Exact tag matches are tried first, so when a list has both kinds of match, the exact
        // pair is returned.
        val matchingPair = textMappings.find {
            srcTag == it.first && !TextUtils.isEmpty(it.second)
        } ?: textMappings.find {
            (srcTag == it.first || "[sTxt1],textId,textId1,textName1".contains(srcTag)) && !TextUtils.isEmpty(
                it.second
            )
        }
        result(matchingPair?.second)
    }

    override fun releaseResource(list: MutableList<Resource>) {
        try {
            for (r in list) {
                if (r.bitmap != null && !r.bitmap!!.isRecycled) {
                    r.bitmap!!.recycle()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadImage(context: Context, url: String): Bitmap? {
        // The image is sized to 100 pixels and center-cropped. Any load failure yields null.
        return if (url.isNotEmpty()) {
            try {
                Glide.with(context.applicationContext).asBitmap()
                    .load(url)
                    .override(100)
                    .centerCrop()
                    .submit()
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

    }
}

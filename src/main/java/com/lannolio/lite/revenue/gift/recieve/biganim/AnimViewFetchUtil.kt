/*
 * Installs on an AnimView an IFetchResource that resolves each dynamic slot, identified by its
 * Resource tag, to a bitmap or a string. The four setters differ only in how tags map to values:
 * one shared map, a single image URL and text for fixed tags, separate picture and text maps with
 * fallback across entries, or one map with exact keys. Images are loaded through GlideUtils, and
 * result is invoked from the success callback after fetchImage has returned. Texts are answered
 * synchronously. Every releaseResource recycles the bitmaps of the resources handed back.
 */
package com.lannolio.lite.revenue.gift.recieve.biganim

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.lannolio.lite.commom.base.getDp
import com.valtavel.media.glide.GlideUtils
import com.valtavel.media.video.AnimView
import com.valtavel.media.video.inter.IFetchResource
import com.valtavel.media.video.mix.Resource

object AnimViewFetchUtil {
    /**
     * Uses one map for both kinds of slot. A tag's value is treated as an image URL when the slot
     * asks for an image and is returned verbatim when it asks for text.
     */
    fun setAnimViewMapArgs(animView: AnimView, args: HashMap<String, String>?) {
        animView.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                val srcTag = resource.tag
                val ref = args
                if (ref != null) {
                    if (ref.size > 0) {
                        // Lookup is by exact tag. A tag absent from the map falls through to the
                        // null result below.
                        val url = ref[srcTag]
                        if (url != null) {
                            val options = BitmapFactory.Options()
                            options.inScaled = false
                            // The bitmap is requested at getDp(75) in both dimensions. The result
                            // arrives only through onLoadSucceeded.
                            GlideUtils.loadBitmapWithListener(animView.context, url, getDp(75), getDp(75), object : GlideUtils.IImageCallBack<Bitmap> {
                                override fun onLoadCleared(errorDrawable: Drawable?) {
                                    //TODO NOT IMPLEMENTED
                                }

                                override fun onLoadFailed() {
                                    //TODO NOT IMPLEMENTED
                                }

                                override fun onLoadSucceeded(data: Bitmap) {
                                    result.invoke(data)
                                }
                            })
                            // Returning here keeps the null result below from also firing for a
                            // tag that has a URL.
                            return
                        }
                        result.invoke(null)
                        return
                    }
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                val srcTag = resource.tag
                val ref = args
                if (ref != null) {
                    if (ref.size > 0) {
                        val value = ref[srcTag]
                        if (value != null) {
                            result.invoke(value)
                            return
                        }
                        result.invoke(null)
                    }
                }
            }

            // Walks the list by index and recycles each resource's bitmap. Any exception is caught
            // and printed, so it does not leave this method.
            override fun releaseResource(list: MutableList<Resource>) {
                try {
                    val size = list.size

                    for (i in 0 until size) {
                        list[i].bitmap!!.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    @JvmStatic
    fun setAnimViewImageText(animView: AnimView, imageUrl: String, text: String?) {
        animView.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                val srcTag = resource.tag
                // Only these five fixed tags receive imageUrl. Every other tag is answered with
                // null.
                val set = srcTag == "[sImg1]" || srcTag == "avatar" || srcTag == "avatar1" || srcTag == "avatar2" || srcTag == "tag1"
                // TextUtils.isEmpty treats null and "" alike.
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (set) {
                        val options = BitmapFactory.Options()
                        options.inScaled = false
                        // Passes 0, 0 as the size here, unlike the 75 dp request used by the other
                        // setters.
                        GlideUtils.loadBitmapWithListener(animView.context, imageUrl, 0, 0, object : GlideUtils.IImageCallBack<Bitmap> {
                            override fun onLoadCleared(errorDrawable: Drawable?) {
                                //TODO NOT IMPLEMENTED
                            }

                            override fun onLoadFailed() {
                                //TODO NOT IMPLEMENTED
                            }

                            override fun onLoadSucceeded(data: Bitmap) {
                                result.invoke(data)
                            }
                        })
                        return
                    }

                    result.invoke(null)
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                val srcTag = resource.tag
                if (!TextUtils.isEmpty(text)) {
                    // The hash comparisons only narrow the candidate, and each branch still
                    // confirms with string equality. So only "textId", "textId1" and "[sTxt1]"
                    // receive text. Any other tag, including one whose hash collides, reaches the
                    // null result below.
                    val hash = srcTag.hashCode()
                    if (hash != -1762894812) {
                        if (hash != -1417859575) {
                            if (hash == -877021400 && srcTag == "textId") {
                                result.invoke(text)
                                return
                            }
                        } else if (srcTag == "textId1") {
                            result.invoke(text)
                            return
                        }
                    } else if (srcTag == "[sTxt1]") {
                        result.invoke(text)
                        return
                    }

                    result.invoke(null)
                }
            }

            override fun releaseResource(list: MutableList<Resource>) {
                try {
                    val size = list.size

                    for (i in 0 until size) {
                        list[i].bitmap!!.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Keeps image URLs and texts in separate maps. Tags listed in the fixed strings below can
     * borrow a value from another entry when their own is missing or empty.
     */
    fun setAnimFetch(animView: AnimView, pictures: Map<String, String>?, texts: Map<String, String>?) {
        animView.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                val srcTag: String = resource.tag
                // A null picture map answers null at once. An empty map skips the loop and also
                // ends at the null result below.
                if (pictures == null) return result.invoke(null)
                // Sorting by a Boolean in descending order puts the exact-key entry first, and the
                // stable sort keeps the rest in map order. Example: with pictures {"x" to "u1",
                // "avatar" to ""} and tag "avatar", the order becomes avatar, x. The empty avatar
                // value is skipped, and x matches through the list, so u1 loads. With tag "other",
                // nothing matches and the result is null.
                for ((k, v) in pictures.entries.sortedByDescending { it.key == srcTag }) {
                    // This is a substring test on one comma-joined string. So "avatar", "tag1" or
                    // "avatar1" match on any entry, while "avatar2" does not. Such a tag's own entry
                    // comes first; without a URL there, the next entry with one supplies the image.
                    if (srcTag == k || "[sImg1],avatar,avatar1,tag1".contains(srcTag)) {
                        if (!TextUtils.isEmpty(v)) {
                            GlideUtils.loadBitmapWithListener(animView.context, v, getDp(75), getDp(75), object : GlideUtils.IImageCallBack<Bitmap> {
                                override fun onLoadCleared(errorDrawable: Drawable?) = Unit

                                override fun onLoadFailed() = Unit
                                override fun onLoadSucceeded(data: Bitmap) {
                                    result.invoke(data)
                                }
                            })
                            return
                        }
                    }
                }
                result.invoke(null)
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                if (texts != null && texts.isNotEmpty()) {
                    val srcTag = resource.tag
                    // Logs every requested text tag.
                    Log.i("zui", "fetchText srcTag $srcTag")
                    // Example: with texts {"a" to "hi", "textId" to ""} and tag "textId", the
                    // "textId" entry comes first but is empty. "a" then matches through the list,
                    // so the result is "hi".
                    for ((k, v) in texts.entries.sortedByDescending { it.key == srcTag }) {
                        // This is the same substring test as for images, so "[sTxt1]", "textId"
                        // and "textId1" take their own value, or without one the first non-empty
                        // value in iteration order, whatever its key.
                        if (srcTag == k || "[sTxt1],textId,textId1".contains(srcTag)) {
                            if (!TextUtils.isEmpty(v)) {
                                result.invoke(v)
                                return
                            }
                        }
                    }
                    result.invoke(null)
                } else result.invoke(null)
            }

            override fun releaseResource(list: MutableList<Resource>) {
                try {
                    val size = list.size

                    for (i in 0 until size) {
                        list[i].bitmap!!.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
    }

    /**
     * Two-argument overload that uses exact keys only, with no fallback between entries. One map
     * serves both image and text slots.
     */
    fun setAnimFetch(animView: AnimView, mapData: Map<String, String>) {
        animView.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                val srcTag = resource.tag
                // An absent key and a key mapped to "" both give null. The separate checks also
                // keep a null value from reaching the loader.
                if (!mapData.containsKey(srcTag)) {
                    result.invoke(null)
                    return
                }
                val url = mapData[srcTag]
                if (TextUtils.isEmpty(url)) {
                    result.invoke(null)
                    return
                }
                // The try covers only starting the load. An exception thrown synchronously by
                // loadBitmapWithListener is answered with null instead of propagating.
                try {
                    GlideUtils.loadBitmapWithListener(animView.context, url, getDp(75), getDp(75), object : GlideUtils.IImageCallBack<Bitmap> {
                        override fun onLoadCleared(errorDrawable: Drawable?) = Unit
                        override fun onLoadFailed() = Unit
                        override fun onLoadSucceeded(data: Bitmap) {
                            result.invoke(data)
                        }
                    })
                } catch (e: Throwable) {
                    //加载失败 不做处理
                    result.invoke(null)
                    return
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                val srcTag: String = resource.tag
                if (!mapData.containsKey(srcTag)) {
                    result.invoke(null)
                    return
                }
                val text = mapData[srcTag]
                if (TextUtils.isEmpty(text)) {
                    result.invoke(null)
                    return
                }
                // The value is returned unchanged, so a tag used for both an image and a text slot
                // gets its URL string as text.
                result.invoke(text)
            }

            // Same recycling as the other setters. Each resource's bitmap is recycled in list
            // order, and any exception is printed and swallowed.
            override fun releaseResource(list: MutableList<Resource>) {
                try {
                    val size = list.size

                    for (i in 0 until size) {
                        list[i].bitmap!!.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

}

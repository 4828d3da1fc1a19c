/*
 * Starts a video animation from a remote URL or a local file, and installs the tag-based resource
 * fetcher on the view.
 */
package com.dorlavo.star.gift.ui.anim

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.ext.loadVap
import android.util.Pair
import java.io.File

object AnimPlayUtils {
    val TAG = "AnimPlayUtils"

    fun playVideo(animView: AnimView, videoUrl:String?) {
            if(videoUrl!=null){
                HxhlLog.e("videoUrl----->$videoUrl")
                // Any path starting with http, including https, is loaded remotely, but only if
                // the view's tree currently has a lifecycle owner. Otherwise the call does
                // nothing.
                if (videoUrl.startsWith("http")) {
                    if (animView.findViewTreeLifecycleOwner() != null)
                    ResourceLoaderUtils.loadVap(animView, videoUrl)
                } else {
                    // Any other string is treated as a local file path and played with a loop
                    // count of 1.
                    val file = File(videoUrl)
                    animView.setLoop(1)
                    animView.startPlay(file)
                }
            }
    }

    /**
     * Hands the animation its tagged image and text slots (tag to value pairs); null lists leave
     * those slots empty.
     */
    fun setAnimFetch(animView: AnimView, images: List<Pair<String, String>>?, texts: List<Pair<String, String>>?) {
        animView.setFetchResource(AnimFetch(images, animView, texts))
    }
}

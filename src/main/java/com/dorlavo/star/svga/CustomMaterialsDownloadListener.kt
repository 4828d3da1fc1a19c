/*
 * Handles the end of a single resource download for a banner animation. On failure it sends
 * onError to the AnimViewListener. Otherwise it records the downloaded path on the AnimVideoBean
 * and passes that path to SVGAParserUtils.f along with a PlayBannerSvgaCompletion, which fills the
 * SVGAImageView, starts it and reports to the same listener.
 */
package com.dorlavo.star.svga

import android.content.Context
import com.android.alpha_player.AnimViewListener
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.isExistsFile
import com.lannolio.lite.entity.AnimVideoBean
import com.lannolio.star.lib.resources.cache.HwResDownloadSingleListener
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.enums.SVGASourceEnum
import com.opensource.svgaplayer.utils.SVGAParserUtils

class CustomMaterialsDownloadListener(
    private val context: Context?,
    private val listener: AnimViewListener?,
    private val bean: AnimVideoBean,
    private val view: SVGAImageView
) : HwResDownloadSingleListener {
    //下载完成
    override fun onDownloadFinished(localFilePath: String?, success: Boolean) {
        // When SystemUtils.checkIsSafe rejects the context, nothing reaches the listener, not even
        // onError.
        if (!SystemUtils.checkIsSafe(context)) return

        HxhlLog.i(
            SVGAShowUtils.TAG,
            "start _success：$success localFilePath:$localFilePath"
        )
        //下载不成功
        if (!success || CommonUtils.isEmpty(localFilePath) || !localFilePath.isExistsFile()
        ) {
            listener?.onError()
        } else {
            bean.localPath = localFilePath ?: ""
            val callback = PlayBannerSvgaCompletion(context, bean, view, listener)
            SVGAParserUtils.f(
                bean.localPath,
                SVGASourceEnum.localFileSource,
                callback
            )
        }
    }
}

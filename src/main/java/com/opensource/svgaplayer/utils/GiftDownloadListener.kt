/*
 * Hands the outcome of a resource download to the parser: on success the local file is decoded
 * through SVGAParserUtils, otherwise the failure is logged and the completion gets an error with
 * no throwable.
 */
package com.opensource.svgaplayer.utils

import com.lannolio.star.lib.resources.cache.HwResDownloadSingleListener
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.LogUtils

class GiftDownloadListener(val completion: SVGAParser.ParseCompletion) : HwResDownloadSingleListener {
    override fun onDownloadFinished(localFilePath: String?, isSuccess: Boolean) {
        if (isSuccess) {
            // localFilePath is nullable here; decodeFromUrl turns a null or empty path into an
            // error.
            SVGAParserUtils.decodeFromUrl(localFilePath, completion)
        } else {
            LogUtils.a("SVGAParserUtils", "loadGiftSVGAImage  _success=$isSuccess")
            SVGAParserUtils.reportError(null, completion)
        }
    }
}

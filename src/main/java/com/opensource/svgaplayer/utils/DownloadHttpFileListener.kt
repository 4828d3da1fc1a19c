/*
 * Bridges a single-file download callback to the parser: a successful download is decoded from its
 * local file path, and a failed one reports an error to the completion.
 */
package com.opensource.svgaplayer.utils

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.listener.SVGADownloadSingleListener

class DownloadHttpFileListener(val completion: SVGAParser.ParseCompletion) : SVGADownloadSingleListener {
    override fun a(localFilePath: String, isSuccess: Boolean) {
        if (isSuccess) {
            SVGAParserUtils.decodeFromUrl(localFilePath, completion)
        } else {
            SVGAParserUtils.reportError(null, completion)
        }
    }
}

// Stand-in for SVGAPlayer's download listener (com.opensource.svgaplayer.listener.SVGADownloadSingleListener): told where a download landed.
package com.opensource.svgaplayer.listener

interface SVGADownloadSingleListener {
    fun a(localFilePath: String, isSuccess: Boolean)
}

package com.rentelix.lib.api.gzip

import com.rentelix.lib.api.utils.GzipUtil

object GZipUtil {

    /**
     * Unzips gzip data; input that is not gzip gives an empty array.
     */
    @JvmStatic
    fun decompressGzip(data: ByteArray?): ByteArray = GzipUtil.decompress(data) ?: ByteArray(0)
}

/*
 * One download item: source URL, target file name, expected MD5, and a flag marking that a worker
 * has been launched for it. Equality and hash use only the three strings, so two items with equal
 * values match in collection lookups whatever their flag.
 */
package com.lannolio.star.lib.download.entity

class BinMoRequestEntity {
    var urlPath: String? = null
    var localFileName: String? = null
    var md5Hash: String? = null

    /**
     * The manager sets this in startDownloads so each item is launched at most once.
     */
    var downloadStarted: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BinMoRequestEntity

        if (urlPath != other.urlPath) return false
        if (localFileName != other.localFileName) return false
        if (md5Hash != other.md5Hash) return false

        return true
    }

    override fun hashCode(): Int {
        var result = urlPath?.hashCode() ?: 0
        result = 31 * result + (localFileName?.hashCode() ?: 0)
        result = 31 * result + (md5Hash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MPRequestEntity(urlPath=$urlPath, localFileName=$localFileName, md5Hash=$md5Hash)"
    }

}

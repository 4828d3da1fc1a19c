/*
 * Holds one download request: the URL to fetch, where to store it, the activity that asked and the
 * listener to notify.
 */
package com.lannolio.star.lib.download.manager

import java.io.Serializable

class RequestEntity : Serializable {
    var extendDownLoad = false
    var fileUrl: String? = null
    var activityName: String? = null
    var downloadListener: DownloadSingleListener? = null
    /**
     * The base directory; the builder appends /rif/Resources to it.
     */
    var fileDirectory: String = ""
    var fileLocalPath: String? = null
    /**
     * When true, the builder sends percentage progress to the listener while it writes the file.
     */
    var processInvoke = false

    /**
     * Two requests are equal when their URL, activity name, listener, directory, local path and
     * extendDownLoad flag all match; processInvoke is not compared. The builder relies on this to
     * avoid adding an equal request twice to one activity's queue.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != RequestEntity::class.java) return false

        other as RequestEntity

        if (extendDownLoad != other.extendDownLoad) return false
        if (fileUrl != other.fileUrl) return false
        if (activityName != other.activityName) return false
        if (downloadListener != other.downloadListener) return false
        if (fileDirectory != other.fileDirectory) return false

        if (fileLocalPath != other.fileLocalPath) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        return "RequestEntity(extendDownLoad=$extendDownLoad, fileUrl=$fileUrl, activityName=$activityName, downloadListener=$downloadListener, fileDirectory='$fileDirectory', fileLocalPath=$fileLocalPath)"
    }

}

/*
 * A named batch of download items plus its priority, target directory, listeners and flags. The
 * manager removes items from taskData as it dispatches them, so the list shrinks while the task
 * runs and is empty once every item has been handed out.
 */
package com.lannolio.star.lib.download.entity

import com.lannolio.star.lib.download.listener.BinMoDownloadListener
import com.lannolio.star.lib.download.listener.BinMoDownloadSingleListener

import java.io.Serializable

class BinMoRequestTaskEntity : Serializable {
    var taskName: String = ""

    /**
     * Stays null until the first put call; the manager dereferences it with !!, so a task needs at
     * least one put before it is scheduled.
     */
    var taskData: ArrayList<BinMoRequestEntity>? = null

    /**
     * New tasks default to MEDIUM.
     */
    var taskPriority: BinMoRequestPriorityEnum? =
        BinMoRequestPriorityEnum.MEDIUM

    /**
     * Downloaded files are written under this path; null is treated as an empty path.
     */
    var directory: String? = null

    var downloadListener: BinMoDownloadListener? = null

    var downloadSingleListener: BinMoDownloadSingleListener? = null

    var extendDownLoad: Boolean = false

    var processInvoke: Boolean = false

    fun putRequestEntity(request: BinMoRequestEntity) {
        if (taskData == null) {
            taskData = arrayListOf()
        }
        // The !! holds because the branch above has just created the list.
        taskData!!.add(request)
    }

    fun putRequestEntityAll(request: ArrayList<BinMoRequestEntity>) {
        if (taskData == null) {
            taskData = arrayListOf()
        }
        taskData!!.addAll(request)
    }

    override fun toString(): String {
        return "BinMoRequestTaskEntity(taskName='$taskName', " +
                "taskData=$taskData, " +
                "taskPriority=$taskPriority, " +
                "directory=$directory, " +
                "downloadListener=$downloadListener, " +
                "downloadSingleListener=$downloadSingleListener, " +
                "processInvoke=$processInvoke)"
    }
}

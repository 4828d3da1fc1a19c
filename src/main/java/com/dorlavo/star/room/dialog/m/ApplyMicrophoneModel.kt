/*
 * Mutable serializable model holding a wait flag and optional WaitListBean entries.
 */
package com.dorlavo.star.room.dialog.m

import java.io.Serializable

/**
 * 申请列表model
 */
class ApplyMicrophoneModel : Serializable {
    var isWait: Int = 0
    var waitList: List<WaitListBean>? = null
}

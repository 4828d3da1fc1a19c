package com.lannolio.ksa.user.ui.view

import java.io.Serializable

/**
 * lastTailReachSafetyLineTime 尾巴到安全线的最后一次触发时间
 */
internal data class ChannelState(
    var lastTailReachSafetyLineTime: Long = 0,
    var lastItemViewWidth: Int = 0,
): Serializable

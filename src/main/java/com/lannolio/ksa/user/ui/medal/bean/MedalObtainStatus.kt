/*
 * A medal's progress state, each a singleton with an Int code from -1 to 3.
 */
package com.lannolio.ksa.user.ui.medal.bean

import java.io.Serializable

/**
 * 荣耀状态
 */
sealed class MedalObtainStatus(val value: Int) : Serializable {
    /**
     * 未获得
     */
    object UnObtain : MedalObtainStatus(0)

    /**
     * 正在获得
     */
    object Obtaining : MedalObtainStatus(1)

    /**
     * 已获得
     */
    object Obtained : MedalObtainStatus(2)

    /**
     * 已过期
     */
    object Overdue : MedalObtainStatus(3)

    /**
     * 初始化状态
     */
    object None : MedalObtainStatus(-1)

    /**
     * Only Obtained and Overdue give true. An expired medal still counts as earned, while
     * UnObtain, Obtaining and None give false.
     */
    fun isObtained(): Boolean {
        return this == Obtained || this == Overdue
    }

    companion object
}

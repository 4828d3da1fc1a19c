/*
 * Ways of showing an obtained medal, each a singleton with an Int code: Default 0, Exalted 1, None
 * -1.
 */
package com.lannolio.ksa.user.ui.medal.bean

import java.io.Serializable

/**
 * 荣耀展示样式
 */
sealed class MedalObtainShowMode(val value: Int) : Serializable {
    /**
     * 默认展示方式
     */
    object Default : MedalObtainShowMode(0)

    /**
     * 炫耀式界面
     */
    object Exalted : MedalObtainShowMode(1)

    /**
     * 看过了直接走
     */
    object None : MedalObtainShowMode(-1)

    companion object
}

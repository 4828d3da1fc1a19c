/*
 * Exposes one gift effect flag to other modules.
 */
package com.lannolio.lite.module.provider.child

import com.lannolio.lite.module.provider.BaseProvider

interface BaseGiftModuleProvider : BaseProvider {

    /**
     * 送礼物时是否开启礼物动效
     */
    fun isOpenGiftEffect(): Boolean

}

package com.lannolio.ksa.user.ui.dialog

import com.mivenix.lib.core.config.BaseDataInfoBean

/**
 * 选择弹幕 dialog 事件
 */
interface SendDanmuDialogFragmentListener {

    /**
     * 当选择了弹幕后回调
     *
     * @param barrageText 弹幕
     */
    fun onBarrageSelected(barrageText: BaseDataInfoBean.BarrageText)
}

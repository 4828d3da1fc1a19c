/*
 * Contract for a game view that receives manager state updates and teardown.
 */
package com.cq.game.sud.core

import com.cq.game.provider.bean.SudGameInfoBean

/**
 * 游戏界面显示接口。
 */
interface ISudGameLayout {

    fun updateGameInfo(manger: AbsSudManager, gameBean: SudGameInfoBean?)

    fun destroy(destroyed:Boolean)
}

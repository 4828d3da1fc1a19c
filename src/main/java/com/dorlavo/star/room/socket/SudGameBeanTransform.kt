/*
 * Converts a socket game-invite attachment into a SudGameInfoBean, replacing each null field with
 * 0, 0L, an empty string or an empty list.
 */
package com.dorlavo.star.room.socket

import com.cq.game.provider.bean.SudGameInfoBean
import com.dorlavo.star.room.ws.att.SudSocketInviteAttachment

object SudGameBeanTransform {
    fun toGameInfo(bean: SudSocketInviteAttachment): SudGameInfoBean {
        // acceptImMsgTimeMills is stamped with the wall-clock time at conversion, not a time taken
        // from the attachment.
        return SudGameInfoBean(
            code = bean.second,
            gameId = bean.gameId ?: 0,
            gameMode = bean.gameMode ?: 0,
            gameRound = bean.gameRound ?: "",
            goldTiers = bean.goldTiers ?: 0L,
            pieces = bean.pieces ?: 0,
            gameStartTs = bean.gameStartTs ?: 0L,
            countdown = bean.countdown ?: 0,
            seatInfoList = bean.seatInfoList ?: emptyList(),
            acceptImMsgTimeMills = System.currentTimeMillis()
        )
    }
}

/*
 * Event carrying an invite-flow code for one game and room: show dialog, rejected or accepted. The
 * raw socket message is attached in data after construction.
 */
package com.cq.game.sud.core.event

import androidx.annotation.IntDef
import com.cq.game.provider.SudSocketEvent
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SudInviteEvent(
    gameId: Int,
    gameRoomId: Long,
    gameState: Int,
) : ISudEvent {

    companion object {
        const val SHOW_INVITE_DIALOG = 120001 // 弹出邀请对话框
        const val INVITE_REJECT = 120002 // 邀请被拒绝
        const val INVITE_ACCEPT = 120003 // 邀请被接受

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(SHOW_INVITE_DIALOG, INVITE_REJECT, INVITE_ACCEPT)
        annotation class Code
    }

    var data: SudSocketEvent? = null

    override val gameId = gameId
    override val gameRoomId = gameRoomId
    @Code
    override val gameState = gameState

}

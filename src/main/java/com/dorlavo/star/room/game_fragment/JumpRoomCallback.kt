package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.room.EnterRoomUtils

/**
 * Opens the room of [roomUid] from the game room once leaving it is confirmed (true); any other
 * answer, or no uid, stays in the room.
 */
class JumpRoomCallback(
    val delegate: GameRoomFragmentDelegate,
    val roomUid: Long?,
) : (Any?) -> Unit {
    override fun invoke(confirmed: Any?) {
        if (confirmed != true || roomUid == null) return
        EnterRoomUtils.enterRoom(delegate.fragment.activity, roomUid, 0L)
    }
}

/*
 * When room music switches to playing, looks up the current user's mic position in the room data
 * manager. If the queue entry for that seat has mic info marked muted, it asks the apartment view
 * model to change the mute state for that position. Every other play state is ignored.
 */
package com.dorlavo.star.room

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.observer.RoomMusicObserver
import com.dorlavo.star.room.ws.model.RoomQueueInfo

internal class RoomFragmentMusicObserver(
    private val fragment: RoomFragment,
) : RoomMusicObserver() {
    override fun onPlayStateChanged(state: RoomMusicPlayState) {
        if (state == RoomMusicPlayState.Playing) {
            val manager = AvRoomDataManager.getInstance()
            val position = manager.getMicPosition(KSAUserInfoController.getInstance().currentUid())
            // A missing queue entry for that position, or missing mic info, leaves the mic
            // untouched.
            val info: RoomQueueInfo? = manager.micQueueMemberMap.get(position)
            if (info != null) {
                val micInfo = info.micInfo
                // Own mic is muted while music starts playing: switch its state
                if (micInfo != null && micInfo.isMicMute) {
                    fragment.getApartmentMainViewModel().changeMicMute(
                        position.toString(),
                        "0",
                    )
                }
            }
        }
    }
}

package com.dorlavo.star.room.music

import android.widget.ImageView
import com.mivenix.lib.core.getDrawableById
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.music.constant.RoomMusicLoopState
import roomUI.R

/**
 * The music screen's icon taps: [type] 0 steps the loop mode (list, single, random, list ...) and
 * shows its icon; any other type mutes the background music, or gives it back its default volume.
 */
class RoomMusicIconClick(private val icon: ImageView, private val type: Int) : () -> Unit {
    override fun invoke() {
        val controller = ApiRoomMusicController.getInstance()
        if (type == 0) {
            val next = when (controller.loopState) {
                RoomMusicLoopState.ListLoop -> RoomMusicLoopState.SingleLoop
                RoomMusicLoopState.SingleLoop -> RoomMusicLoopState.RandomLoop
                else -> RoomMusicLoopState.ListLoop
            }
            controller.setLoopState(next)
            icon.setImageDrawable(
                getDrawableById(
                    when (next) {
                        RoomMusicLoopState.SingleLoop -> R.drawable.ic_music_model_single
                        RoomMusicLoopState.RandomLoop -> R.drawable.ic_music_mode_random
                        else -> R.drawable.ic_musci_cycle
                    }
                )
            )
        } else {
            val mute = controller.volume != 0
            controller.setVolume(if (mute) 0 else DEFAULT_VOLUME)
            icon.setImageResource(if (mute) R.drawable.ic_music_mute_voice else R.drawable.ic_music_no_mute_voice)
        }
    }

    companion object {
        /** The controller's starting volume. */
        const val DEFAULT_VOLUME = 50
    }
}

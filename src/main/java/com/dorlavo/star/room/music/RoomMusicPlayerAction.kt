/*
 * Runs one of three player-dialog actions chosen by type. Type 0 toggles the dialog's current
 * music through ApiRoomMusicController: a paused track resumes, a playing track pauses, and any
 * other state starts playback. The button icon is then read from the bean. Type 1 opens the room
 * music page through LinRouter and passes the source the page was entered from. Any other type
 * refreshes the player UI.
 */
package com.dorlavo.star.room.music

import android.os.Bundle
import com.lin.router.api.LinRouter
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.constant.RoomMusicSource

class RoomMusicPlayerAction(val dialog: RoomMusicPlayerDialog, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                dialog.currentMusic?.let {
                    when (it.playStatus) {
                        RoomMusicPlayState.Pause -> {
                            ApiRoomMusicController.getInstance().resumeMusic()
                        }
                        RoomMusicPlayState.Playing -> {
                            ApiRoomMusicController.getInstance().pauseMusic()
                        }
                        else -> {
                            ApiRoomMusicController.getInstance().playMusic(it)
                        }
                    }
                    dialog.mViewBinding.musicPlayPause.setImageDrawable(it.getStatusIcon())
                }
            }
            1 -> {
                // A missing track gives NoPlay. A playing track with a null or empty URL gives
                // PlayingLocal, and one with a URL gives PlayingOnline. A track that is not
                // playing also gives PlayingOnline, whatever its URL.
                val enterMusicSource = when {
                    dialog.currentMusic == null -> {
                        RoomMusicSource.NoPlay
                    }
                    dialog.currentMusic!!.isPlaying() -> {
                        if (dialog.currentMusic!!.musicUrl.isNullOrEmpty()) {
                            RoomMusicSource.PlayingLocal
                        } else {
                            RoomMusicSource.PlayingOnline
                        }
                    }
                    else -> {
                        RoomMusicSource.PlayingOnline
                    }
                }
                val params = Bundle()
                params.putSerializable("pageSource", enterMusicSource)
                val request = LinRouter.create("room/RoomMusicActivity")
                request.setContext(dialog.requireActivity())
                request.extras.putAll(params)
                request.navigate(null)
            }
            else -> {
                dialog.refreshPlayerUi()
            }
        }
    }
}

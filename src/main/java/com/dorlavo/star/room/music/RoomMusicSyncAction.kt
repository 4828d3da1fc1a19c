/*
 * Syncs RoomMusicActivity with the controller. Type 0 only hides the soft keyboard. Any other type
 * copies the controller's current music into the activity, marks the row equal to it as Playing
 * and every other row as None, then redraws the list and the music info.
 */
package com.dorlavo.star.room.music

import com.lannolio.lite.utils.KeyboardUtils
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.music.constant.RoomMusicPlayState

class RoomMusicSyncAction(val activity: RoomMusicActivity, val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                KeyboardUtils.hideSoftInput(activity)
            }
            else -> {
                activity.currentMusic = ApiRoomMusicController.getInstance().currentMusic
                val playingMusic = activity.currentMusic
                activity.musicAdapter.data.forEach { row ->
                    val it = row as RoomMusicBean
                    // Rows are compared with equals, so a null current music leaves every row at
                    // None.
                    it.playStatus = if (it == playingMusic) RoomMusicPlayState.Playing else RoomMusicPlayState.None
                }
                activity.musicAdapter.notifyDataSetChanged()
                activity.updateMusicInfo()
            }
        }
    }
}

/*
 * Receives loader results for RoomMusicActivity, and type decides how the value is read. Type 0
 * reads it as a Boolean that shows or hides the loading dialog. Any other type reads it as a
 * nullable list of RoomMusicBean. The observer then ends the refresh, switches between the list
 * and the empty view, and marks rows whose URL the controller already holds as selected. The
 * activity's playing track is marked Playing, and the list is shown and merged into the
 * controller's shared musicList.
 */
package com.dorlavo.star.room.music

import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.music.constant.RoomMusicPlayState

class RoomMusicLoadObserver(val activity: RoomMusicActivity, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                val bool = any as Boolean
                if (bool) {
                    activity.supportFragmentManager.showLoadingDialog()
                } else {
                    activity.supportFragmentManager.dismissLoadingDialog()
                }
            }
            else -> {
                val musicList = any as List<RoomMusicBean>?
                activity.mViewBinding.srlRoomMusic.finishRefresh(true)
                // A null or empty result also clears the adapter, so stale rows do not stay behind
                // the hidden list.
                if (musicList.isNullOrEmpty()) {
                    activity.musicAdapter.setNewData(emptyList())
                    activity.mViewBinding.rvRoomMusic.viewGone()
                    activity.mViewBinding.flRoomMusicEmpty.viewVisible()
                } else {
                    activity.mViewBinding.rvRoomMusic.viewVisible()
                    activity.mViewBinding.flRoomMusicEmpty.viewGone()
                    val localMusics = ApiRoomMusicController.getInstance().musicList
                    for (item in musicList) {
                        val localMusic =
                            localMusics.firstOrNull { item.musicUrl.equals(it.musicUrl) }
                        if (localMusic != null) {
                            item.isSelected = true
                        }
                        if (activity.currentMusic?.isPlaying() == true && activity.currentMusic?.musicUrl == item.musicUrl) {
                            item.playStatus = RoomMusicPlayState.Playing
                        }
                        item.fromPageSource(activity.pageSource)
                    }
                    activity.musicAdapter.setNewData(musicList)
                    // Merge the loaded musics into the controller's list without duplicates
                    val controller = ApiRoomMusicController.getInstance()
                    // union keeps the controller's entries first and then appends loaded ones not
                    // equal to any of them, so [A, B] with [B, C] gives [A, B, C]. toList makes a
                    // separate list, so the clear below cannot empty the merged result.
                    val mergedMusics = controller.musicList.union(musicList).toList()
                    controller.musicList.clear()
                    controller.musicList.addAll(mergedMusics)
                }
            }

        }
    }
}

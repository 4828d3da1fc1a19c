/*
 * The sheet holds no track state of its own. initViewData wires the two buttons and draws once,
 * initViewObservable registers a play-state observer on the shared controller, and onDestroyView
 * removes that observer before the view goes away.
 */
package com.dorlavo.star.room.music

import com.lannolio.lite.commom.base.setOnClick
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.observer.RoomMusicObserver
import roomUI.R
import roomUI.databinding.DialogRoomMusicPlayerBinding

/**
 * The room's music player sheet: the track the room plays now, play/pause and the way to the music
 * page (RoomMusicPlayerAction 0 and 1); playback changes redraw it (RoomMusicPlayerAction 2).
 */
class RoomMusicPlayerDialog : BaseBDRoomDialogFragment<DialogRoomMusicPlayerBinding>() {

    /**
     * This is a getter, so each read returns what the controller holds at that moment; it can be
     * null, and refreshPlayerUi handles that case.
     */
    val currentMusic: RoomMusicBean? get() = ApiRoomMusicController.getInstance().currentMusic

    override fun getLayoutId(): Int = R.layout.dialog_room_music_player

    override fun initViewData() {
        super.initViewData()
        mViewBinding.musicPlayPause.setOnClick(RoomMusicPlayerAction(this, 0))
        mViewBinding.musicListMore.setOnClick(RoomMusicPlayerAction(this, 1))
        refreshPlayerUi()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The same constant key is passed to removeObserver in onDestroyView, so registration and
        // removal stay paired only through that key.
        ApiRoomMusicController.addObserver(OBSERVER_KEY, object : RoomMusicObserver() {
            override fun onPlayStateChanged(state: RoomMusicPlayState) {
                RoomMusicPlayerAction(this@RoomMusicPlayerDialog, 2).invoke()
            }
        })
    }

    /** Shows the current track's name and its play/pause icon. */
    fun refreshPlayerUi() {
        val music = currentMusic
        mViewBinding.musicName.text = music?.musicName.orEmpty()
        // With no current track the name is cleared to an empty string, but the play/pause icon
        // keeps whatever drawable it showed before.
        music?.let { mViewBinding.musicPlayPause.setImageDrawable(it.getStatusIcon()) }
    }

    override fun onDestroyView() {
        // Removing the observer first stops later play-state changes from redrawing a view that is
        // being torn down.
        ApiRoomMusicController.removeObserver(OBSERVER_KEY)
        super.onDestroyView()
    }

    companion object {
        private const val OBSERVER_KEY = "RoomMusicPlayerDialog"
    }
}

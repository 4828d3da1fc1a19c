/*
 * Handles taps and pull-to-refresh on the room music list of RoomMusicActivity. A tap shows a
 * toast and does nothing else when the page source is GuessEnterPage or
 * ManagerEnterPageAndNotTakeMic. Otherwise the tapped row becomes the only row marked Playing, and
 * it is passed to ApiRoomMusicController. A refresh clears the search box and asks the activity's
 * view model to reload.
 */
package com.dorlavo.star.room.music

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.constant.RoomMusicSource
import roomUI.R

class RoomMusicListListener(val activity: RoomMusicActivity) : BaseQuickAdapter.OnItemClickListener,
    OnRefreshListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (activity.pageSource) {
            RoomMusicSource.GuessEnterPage -> {
                ToastUtils.showLengthShortToast(R.string.guess_online_music_message1)
            }
            RoomMusicSource.ManagerEnterPageAndNotTakeMic -> {
                ToastUtils.showLengthShortToast(R.string.play_music_limit)
            }
            else -> {
                // Every row's status is reset first, so after the redraw only the tapped row shows
                // Playing.
                val data = activity.musicAdapter.data as List<RoomMusicBean>
                data.forEach {
                    it.playStatus = RoomMusicPlayState.None
                }
                val item = data[position]
                item.isSelected = true
                item.playStatus = RoomMusicPlayState.Playing
                ApiRoomMusicController.getInstance().playMusic(item)
                // A full data-set notify is used because every row's status may have changed, not
                // just the tapped row.
                activity.musicAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.mViewBinding.etRoomMusic.setText(null)
        activity.viewModel.loadMusics()
    }
}

/*
 * Binds room music rows showing title, uploader, file size and a cover avatar. convert first
 * applies an idle style to every row: grey title, pause icon and hidden progress. It then
 * overrides the title colour and icon only when playStatus is Playing. Because holders are reused,
 * that reset is what keeps a row that stopped playing from still looking active.
 */
package com.dorlavo.star.room.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.getStringById
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import obrinex.CommonRes
import roomUI.RoomUiResources

/**
 * 音乐列表
 */
class RoomMusicListAdapter(list: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(RoomUiResources.layout.item_room_music, list) {

    /**
     * A null item leaves the row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        (item as RoomMusicBean?)?.apply {
            holder.setText(
                RoomUiResources.id.tv_room_music_title,
                musicName + " - " + musicAuthor
            )

            holder.setText(
                RoomUiResources.id.tv_room_music_author,
                getStringById(RoomUiResources.string.upload_men) + uploadName
            )
            // This second setText on the same view replaces the previous one, so the row shows the
            // uploader followed by two spaces and the size.
            holder.setText(
                RoomUiResources.id.tv_room_music_author,
                getStringById(RoomUiResources.string.upload_men) + uploadName + "  " +
                    getStringById(RoomUiResources.string.music_size) + musicSize
            )
            // The avatar is requested at 35dp square, converted to pixels.
            ResourceLoaderUtils.loadUserAvatar(
                mContext,
                holder.getView<ImageView>(RoomUiResources.id.civ_room_music_cover),
                avatar,
                dpToPx(35.0f),
                dpToPx(35.0f)
            )

            // setGone with false hides the progress view on every row.
            holder.setGone(RoomUiResources.id.cp_room_music_progress, false)

            // The playing icon stays visible in both states; only its drawable changes.
            holder.setVisible(RoomUiResources.id.iv_room_music_playing, true)
            holder.setTextColor(
                RoomUiResources.id.tv_room_music_title,
                ContextCompat.getColor(mContext, CommonRes.color.color_C0C0C0)
            )
            holder.setImageResource(
                RoomUiResources.id.iv_room_music_playing,
                RoomUiResources.drawable.icon_music_pause_small
            )


            // Only the Playing state changes the style. Every other state keeps the defaults set
            // above.
            if (playStatus == RoomMusicPlayState.Playing) {
                holder.setTextColor(
                    RoomUiResources.id.tv_room_music_title,
                    ContextCompat.getColor(mContext, RoomUiResources.color.color_FE944F)
                )
                holder.setImageResource(
                    RoomUiResources.id.iv_room_music_playing,
                    RoomUiResources.drawable.ic_music_design_playing
                )
            }
        }
    }
}

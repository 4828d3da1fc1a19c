/*
 * Lists local songs in a RecyclerView, showing each song name, its artists joined by commas, and
 * either an add icon or an ok icon depending on whether the song is already in the player list.
 * The adapter is also the click listener for every add button: binding stores the row's
 * LocalMusicInfo in the button tag, and onClick saves that song to the player list and sends
 * local-list and player-list update notifications.
 */
package com.dorlavo.star.room.audio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.player.PlayerConfigDataController
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.music.player.PlayerObserverManager
import roomUI.R

/**
 * 本地音乐列表
 */
class LocalMusicListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnClickListener {
    var musicList: List<LocalMusicInfo>? = null

    override fun getItemCount(): Int {
        return if (musicList == null) {
            0
        } else musicList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // The !! holds because RecyclerView only binds positions below getItemCount, which is 0
        // while musicList is null.
        val info = musicList!![position]
        viewHolder.songName.setText(info.songName)
        val name = viewHolder.artistName
        if (info.artistNames != null && info.artistNames.size > 0) {
            val stringBuffer = StringBuffer()
            for (i in 0 until info.artistNames.size) {
                stringBuffer.append(info.artistNames[i])
                stringBuffer.append(",")
            }
            // Every artist got a trailing comma, so the last character is cut: ["A","B"] gives
            // "A,B," and then "A,B".
            stringBuffer.deleteCharAt(stringBuffer.length - 1)
            name.text = stringBuffer.toString()
        } else {
            name.text = ""
        }
        // Both icons are set on every bind because a recycled holder keeps the previous row's
        // visibility.
        if (info.isInPlayerList) {
            viewHolder.addButton.visibility = View.GONE
            viewHolder.okButton.visibility = View.VISIBLE
        } else {
            viewHolder.addButton.visibility = View.VISIBLE
            viewHolder.okButton.visibility = View.GONE
        }
        // The tag is how the shared onClick learns which song was tapped.
        viewHolder.addButton.setTag(info)
        viewHolder.addButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val info = v.tag as LocalMusicInfo
        val controller = PlayerController.getInstance()
        // The player list is read back only after the save, so controller.playerList and the
        // notification carry the list as read after it. An exception skips the remaining steps and
        // is only printed.
        try {
            //只添加到播放列表
            PlayerConfigDataController.instance.saveLocalMusicToPlayerList(info)
            //发本地音乐列表更新通知
            PlayerObserverManager.notifyLocalMusicListUpdated(PlayerController.getLocalMusicList())
            //更新并通知播放列表更新
            controller.playerList = PlayerController.getPlayerList()
            PlayerObserverManager.notifyPlayerListUpdated(controller.playerList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_local_music, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val okButton: ImageView

        val addButton: ImageView
        val songName: TextView
        val artistName: TextView

        init {
            okButton = itemView.findViewById(R.id.ok_btn)
            addButton = itemView.findViewById(R.id.add_btn)
            songName = itemView.findViewById(R.id.music_name)
            artistName = itemView.findViewById(R.id.artist_name)
            val duration: TextView = itemView.findViewById(R.id.duration)
        }
    }
}

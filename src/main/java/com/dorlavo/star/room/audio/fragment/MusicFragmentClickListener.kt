/*
 * Routes clicks from the online and local music lists by action code, casting the fragment to the
 * type that code expects, so each action must be paired with the matching fragment. Online search
 * and refresh call fetchData directly, and local search posts the query to the local fragment's
 * searchHandler. The play button plays the first downloaded track of the online list.
 */
package com.dorlavo.star.room.audio.fragment

import android.view.View
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ToastUtil
import com.dorlavo.star.room.audio.bean.CurrentMusicsInfo
import java.io.File
import roomUI.R

/**
 * MusicFragment 通用点击监听器
 * 统一处理 OnlineFragment 和 LocalFragment 的搜索按钮、刷新、播放按钮点击
 * @param fragment 所属Fragment
 * @param action 点击行为：0=在线搜索, 1=播放按钮, 2=刷新, 其他=本地搜索
 */
class MusicFragmentClickListener(
    private val fragment: BaseVBFragment<*>,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // 在线搜索
                val onlineFragment = fragment as MusicOnlineFragment
                val value = onlineFragment.searchEdit?.text?.toString().orEmpty()
                if (value.isNotEmpty()) {
                    // Drops any queued message with what 0 before searching directly with the
                    // typed value.
                    onlineFragment.searchHandler.removeMessages(0)
                    onlineFragment.fetchData(value, true)
                }
            }
            1 -> {
                // 播放按钮
                val onlineFragment = fragment as MusicOnlineFragment
                val type = onlineFragment.type
                // For type 3 only a toast is shown.
                if (type == 3) {
                    ToastUtil.showToast(onlineFragment.getString(R.string.guess_online_music_message1))
                    return
                }
                val musicList = onlineFragment.musicList
                if (musicList?.size == 0) {
                    return
                }
                CurrentMusicsInfo()
                val downloadedMusicList: MutableList<CurrentMusicsInfo> = musicList!!
                // Only the first item with status 1 is considered: if its file is missing, the
                // loop stops without playing, otherwise it switches to that item. For example,
                // statuses [3, 1, 1] play the second item.
                loop@ for (i in downloadedMusicList.indices) {
                    val item = downloadedMusicList[i]
                    val isDownloaded = item.status
                    val musicUrl = item.musicUrl
                    if (isDownloaded == 1) {
                        val file = File(musicUrl)
                        if (!file.exists() && !file.isDirectory) {
                            break@loop
                        }
                        MusicOnlineFragment.switchMusic(item)
                        break@loop
                    }
                }
            }
            2 -> {
                // 刷新
                val onlineFragment = fragment as MusicOnlineFragment
                onlineFragment.showLoadingView()
                onlineFragment.fetchData("", true)
            }
            else -> {
                // 本地搜索
                val localFragment = fragment as MusicLocalFragment
                val value = localFragment.searchEdit?.text?.toString().orEmpty()
                if (value.isNotEmpty()) {
                    localFragment.searchHandler.removeMessages(0)
                    // The query travels as the message's obj with what 0.
                    localFragment.searchHandler.obtainMessage(0, value).sendToTarget()
                }
            }
        }
    }
}

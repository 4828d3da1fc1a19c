/*
 * Tracks the progress and completion of one music download for a MusicOnlineFragment row,
 * identified by the position it was created with. Progress callbacks set that row to status 3 with
 * its percentage. A finished callback either marks the row 1 with its local file path, after
 * copying the row into an OnlineMusicInfo and registering it with the player configuration and the
 * player's online list, or marks it 2 and shows a failure toast. Each callback first checks
 * SystemUtils.checkFragmentIsSafe, and every UI change runs on the fragment's lifecycleScope.
 */
package com.dorlavo.star.room.audio.fragment

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.star.lib.download.manager.DownloadSingleListener
import com.lannolio.star.lib.download.manager.RequestEntity
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.dorlavo.star.room.audio.bean.CurrentMusicsInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.player.PlayerConfigDataController
import com.dorlavo.star.room.music.player.PlayerController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import roomUI.R

/**
 * info is the row data captured when the download started; position is looked up again in
 * fragment.musicList at each callback, against whatever the list holds by then.
 */
class MusicDownloadListener(val fragment:MusicOnlineFragment,val info : CurrentMusicsInfo,val position:Int): DownloadSingleListener {
    override fun onFinished(successful: Boolean, result: RequestEntity) {
        if(SystemUtils.checkFragmentIsSafe(fragment)){
            try {
                if (successful) { //下载成功
                    // The copy and the player-list registration run on IO; only the row update
                    // switches back to Main, after the player list has been touched.
                    fragment.lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
                        val localInfo = OnlineMusicInfo()
                        localInfo.avatar = info.avatar
                        localInfo.musicAuthor = info.musicAuthor
                        localInfo.musicName = info.musicName
                        localInfo.musicSize = info.musicSize
                        localInfo.operatorTime = info.operatorTime
                        localInfo.uid = info.uid
                        localInfo.uploadName = info.uploadName
                        localInfo.setMusicUrl(result.fileLocalPath)
                        val player = PlayerController.getInstance()
                        PlayerConfigDataController.instance.saveOnlineMusicToPlayerList(
                            localInfo
                        )
                        // When the online list is empty it is replaced by a freshly created list
                        // and localInfo is not appended; otherwise localInfo is appended to the
                        // existing list.
                        if (player.onlinePlayerList.isEmpty()) {
                            player.onlinePlayerList = PlayerController.createPlayerList()
                        } else {
                            player.onlinePlayerList.add(localInfo)
                        }

                        withContext(Dispatchers.Main) {
                            // Status 1 marks the row as downloaded, and musicUrl now holds the
                            // local path, which switchMusic later copies into the OnlineMusicInfo
                            // it builds.
                            fragment.musicList.get(position).status = 1
                            fragment.musicList.get(position).musicUrl = result.fileLocalPath
                            fragment.adapter?.notifyDataSetChanged()
                        }

                    }
                    // These two launches do not wait for the IO job above, so this redraw and the
                    // type 3 toast can happen before the row has been updated.
                    fragment.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                        fragment.adapter?.notifyDataSetChanged()
                    }


                    fragment.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                        if (fragment.type == 3) {
                            ToastUtils.showLengthLongToast(
                                fragment.getString(
                                    R.string.guess_online_music_message2
                                )
                            )
                        }
                    }
                } else { //下载失败
                    fragment.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                        SingleToastUtil.showToast(fragment.getString(R.string.load_fail)) //下载失败!
                        // getOrNull changes nothing if the position is no longer in the list;
                        // status 2 returns the row to the not-downloaded state.
                        fragment.musicList.getOrNull(position)?.status = 2
                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
            }catch (t:Throwable){}
        }
    }

    override fun onProgress(result: RequestEntity, progress: Int) {
        // 进度监听
        Log.e("MusicOnlineFragment", "onDownloading=====>>=正在下载=" + progress + "%")
        // Each progress tick schedules its own main-thread update and redraws the whole adapter,
        // so the row shows status 3 with the latest percentage.
        if(!SystemUtils.checkFragmentIsSafe(fragment)){
            return
        }
        fragment.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                fragment.musicList.get(position).status = 3
                fragment.musicList.get(position).progress = progress
                fragment.adapter?.notifyDataSetChanged()
            }catch (t:Throwable){}
        }
    }

}

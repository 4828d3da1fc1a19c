/*
 * Reacts to taps on online list rows and to pull-to-refresh. A tapped track plays at once when its
 * file is already on disk and its status is 1. Otherwise the row is marked status 3, and a
 * download is built with a MusicDownloadListener and submitted in the fragment's lifecycle scope.
 */
package com.dorlavo.star.room.audio.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.commom.utils.isExistsFile
import com.lannolio.star.lib.download.manager.BinMoSingleDownLoadManager
import com.lannolio.star.lib.download.manager.SingleDownLoadManagerBuilder
import com.lannolio.star.lib.download.utils.BinMoDownLoadUtils
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.dorlavo.star.room.audio.bean.CurrentMusicsInfo
import java.io.File
import kotlinx.coroutines.launch
import roomUI.R

/**
 * 在线音乐列表项点击及下拉刷新监听器
 */
class MusicOnlineItemListener(
    private val fragment: MusicOnlineFragment
) : BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val musicInfo = adapter.getItem(position) as CurrentMusicsInfo? ?: return
        // Type 3 shows a toast instead of playing or downloading.
        if (fragment.type == 3) {
            ToastUtil.showToast(fragment.getString(R.string.guess_online_music_message1))
            return
        }
        val builder = SingleDownLoadManagerBuilder()
        val baseBuilder = builder.request
        val activity = fragment.activity
        if (activity != null) {
            val appContext = activity.applicationContext
            val cacheDir = appContext.cacheDir
            baseBuilder.fileDirectory = cacheDir.path
            val className = activity.javaClass.canonicalName
            baseBuilder.activityName = className
        }
        baseBuilder.extendDownLoad = false
        baseBuilder.processInvoke = true
        val targetFileId = musicInfo.musicUrl ?: ""
        val trimmedId = targetFileId.trim()
        // A blank URL becomes null, which ends the click at the return below.
        if (trimmedId.isEmpty()) {
            baseBuilder.fileUrl = null
        } else {
            baseBuilder.fileUrl = targetFileId
        }
        val manager = BinMoSingleDownLoadManager.getInstance()
        val filePath = com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(baseBuilder.fileDirectory, "/rif/Resources")
        val url = baseBuilder.fileUrl ?: return
        val md5 = BinMoDownLoadUtils.md5(url)
        val realFilePath = BinMoDownLoadUtils.ensureDirectory(filePath)
        // The file name is the MD5 of the URL, so the same URL always maps to the same cached
        // file.
        baseBuilder.fileLocalPath = "${realFilePath.path}/${md5}"
        val diskFile = File(realFilePath, md5)
        val service = diskFile.exists()
        // && binds before ||: either the cached MD5 file must exist and be a file, or the URL
        // itself must pass isExistsFile.
        val currentFile = service && diskFile.isFile || musicInfo.musicUrl.isExistsFile()
        if (currentFile && musicInfo.status == 1) {
            MusicOnlineFragment.switchMusic(musicInfo)
        } else {
            val info = fragment.musicList?.getOrNull(position)
            // The row is changed before the adapter refresh so the list shows status 3 while the
            // download starts.
            info?.status = 3
            fragment.adapter?.notifyDataSetChanged()
            val downloadListener = MusicDownloadListener(fragment, musicInfo, position)
            baseBuilder.downloadListener = downloadListener
            fragment.lifecycleScope.launch(exceptionHandler) {
                submitDownloadRequest(builder)
            }
        }
    }

    override fun onRefresh() {
        // Unlike the refresh button, this passes false and does not call showLoadingView.
        fragment.fetchData("", false)
    }
}

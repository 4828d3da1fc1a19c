/*
 * Shows the player's song list in a searchable RecyclerView and lets the user remove songs, add
 * local audio and start playback. initViewData binds the views, registers playerListener and calls
 * initData, which builds the adapter from PlayerController.getPlayerList. Each edit of the search
 * box clears the rows and posts a keyword message that SearchHandler handles 800 ms later, while
 * playerListener reloads the rows whenever the player list changes. musicList, the adapter and the
 * empty-state views are shared by these paths; all of them touch views on the main thread, and
 * only the delete callback does its work on Dispatchers.IO. onDestroyView undoes the registrations
 * before it drops the view references.
 */
package com.dorlavo.star.room.audio.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.LocalMusicListOpener
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.view.text.BMJannLtBoldTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.lifecycle.isAlive
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.PermissionResultConsumer
import com.dorlavo.star.room.audio.adapter.AddMusicListAdapter
import com.dorlavo.star.room.audio.base.LoadingFragment
import com.dorlavo.star.room.audio.utils.PermissionResultHandler
import com.dorlavo.star.room.audio.utils.RxPermissions
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.music.player.PlayerNotifyListener
import com.dorlavo.star.room.music.player.PlayerObserverManager
import com.dorlavo.star.room.music.roomdb.addLocalMusic.AddLocalMusicDataBaseManage
import com.dorlavo.star.room.music.roomdb.localMusic.LocalMusicDataBaseManage
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import roomUI.RoomUiResources
import roomUI.databinding.FragmentLocalMusicListBinding

/**
 * 本地歌曲列表内容 Fragment
 */
class MusicLocalFragment : BaseVBFragment<FragmentLocalMusicListBinding>(), SeekBar.OnSeekBarChangeListener,
    View.OnClickListener {

    private var emptyBackground: LinearLayout? = null
    private var emptyAddButton: BMJannLtBoldTextView? = null
    private var recyclerView: RecyclerView? = null
    var searchEdit: EditText? = null
    private var searchButton: TextView? = null
    private var uploadButton: LinearLayout? = null
    private var playAllButton: BMJannLtBoldTextView? = null
    private var adapter: AddMusicListAdapter? =null
    /**
     * Holds the rows last shown: the full player list, a single search hit, an empty list while a
     * search is pending, or the list from the latest player update. Play-all reads its first
     * entry.
     */
    private var musicList: MutableList<LocalMusicInfo>? = null

    /**
     * 搜索框监听器
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Each edit cancels the pending search and empties the rows first, so only the last
        // keyword typed within 800 ms is searched and no stale hits stay on screen.
        override fun afterTextChanged(s: Editable) {
            searchButton?.isEnabled = s.isNotEmpty()
            searchHandler.removeMessages(0)
            musicList = mutableListOf()
            adapter?.musicList = null
            adapter?.notifyDataSetChanged()
            // Clearing the box restores the full player list by rebuilding the adapter through
            // initData rather than by searching.
            if (TextUtils.isEmpty(s.toString())) {
                hideLoading()
                initData()
                return
            }

            val statusLayout = view
            val activity: Activity? = activity
            // 页面仍然存活时显示加载状态
            run showLoading@{
                if (activity != null) {
                    try {
                        if (activity.isFinishing) {
                            HxhlLog.w("activity is finishing")
                            return@showLoading
                        }
                        if (activity.isDestroyed) {
                            HxhlLog.w("activity is isDestroyed")
                            return@showLoading
                        }
                    } catch (e: Exception) {
                    }
                    if (statusLayout != null) {
                        // The loading fragment replaces the content of the status_layout container
                        // and is tagged STATUS_TAG so that hideLoading can find and remove it.
                        val stubState = statusLayout.findViewById<View>(RoomUiResources.id.status_layout)
                        if (stubState != null && stubState.id > 0) {
                            val bundle = Bundle()
                            bundle.putInt("TIP_PARAM", 0)
                            bundle.putInt("DRAWABLE_PARAM", 0)
                            val loadFragment: Fragment = LoadingFragment()
                            loadFragment.arguments = bundle
                            // commitAllowingStateLoss lets the transaction go through even after
                            // state has been saved, at the cost of the change being lost on
                            // restore.
                            childFragmentManager.beginTransaction().replace(stubState.id, loadFragment, "STATUS_TAG").commitAllowingStateLoss()
                        }
                    }
                }
            }

            // The what value 0 is the one that removeMessages(0) above cancels, and obj carries
            // the keyword as a String, which SearchHandler casts back.
            val msg = Message.obtain()
            msg.what = 0
            msg.obj = s.toString()
            // Debounces typing. For example, typing "a" then "b" quickly first schedules a search
            // for "a"; the second edit cancels it within 800 ms and schedules "ab", so only one
            // lookup runs.
            searchHandler.sendMessageDelayed(msg, 800)
        }
    }

    /**
     * Bound to the main looper so that search results update views on the UI thread. onDestroyView
     * drops any queued messages.
     */
    val searchHandler = SearchHandler(Looper.getMainLooper())

    inner class SearchHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val searchKeyword = msg.obj as String

            val allMusicList = PlayerController.getPlayerList()
            var results: LocalMusicInfo? = null
            if (allMusicList.isNotEmpty()) {
                for (i in allMusicList.indices) {
                    // This is a case-sensitive substring match on songName, and the loop stops at
                    // the first hit. For example, the keyword "Love" against "Love Song" and
                    // "Lovely" shows only whichever comes first in the player list.
                    if (allMusicList[i].songName.contains(searchKeyword)) {
                        results = allMusicList[i]
                        break
                    }
                }
            }

            // With no hit, musicList keeps the empty list set by afterTextChanged, so
            // updateEmptyState below shows the empty background.
            if(adapter != null && results != null) {
                musicList = mutableListOf(results)
                adapter?.musicList = musicList
                adapter?.notifyDataSetChanged()
            }
            hideLoading()
            updateEmptyState(musicList)
        }
    }

    /**
     * Builds a new adapter each time it runs, at view setup and whenever the search box is
     * cleared. The !! calls require recyclerView to be bound already.
     */
    private fun initData() {
        musicList = PlayerController.getPlayerList()

        adapter = AddMusicListAdapter(context)
        adapter?.musicList = musicList
        adapter?.initDataCallback = object : AddMusicListAdapter.OnMusicActionListener {
            override fun getFragment(): MusicLocalFragment = this@MusicLocalFragment

            override fun onDelete(localMusicInfo: LocalMusicInfo) {
                // Removal runs on Dispatchers.IO in the view's lifecycle scope, so it is cancelled
                // if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val controller = PlayerController.getInstance()
                    // 删除的是当前歌曲时停止播放
                    if (controller.currentMusic != null && localMusicInfo.getLocalId() == controller.currentMusic!!.getLocalId()) {
                        // Playback stops before any database write when the deleted song is the
                        // current one, matched by local id.
                        controller.stop()
                    }
                    //  更新数据库中的 isInPlayerList 字段
                    val localMusicInfoInDb = LocalMusicDataBaseManage.getInstance()!!.getById(localMusicInfo.getLocalId())
                    // The song stays in the local-music table with isInPlayerList cleared, while
                    // its row is deleted from the add-local table. Both writes finish before the
                    // notifications below, which pass lists re-read from PlayerController.
                    if(localMusicInfoInDb != null) {
                        localMusicInfoInDb.isInPlayerList = false
                        LocalMusicDataBaseManage.getInstance()!!.update(localMusicInfoInDb)
                    }
                    AddLocalMusicDataBaseManage.getInstance()!!.delete(localMusicInfo)
                    //  通知管理界面更新
                    PlayerObserverManager.notifyLocalMusicListUpdated(PlayerController.getLocalMusicList())
                    //  通知播放列表更新
                    controller.playerList = PlayerController.getPlayerList()
                    // This callback never touches the adapter from the IO coroutine; the rows are
                    // refreshed only through playerListener's onPlayerListUpdated.
                    PlayerObserverManager.notifyPlayerListUpdated(controller.playerList)
                }
            }
        }

        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter
        adapter?.notifyDataSetChanged()

        updateEmptyState(musicList)

        PlayerController.getInstance()
    }

    /**
     * 更新空状态
     */
    private fun updateEmptyState(localMusicInfoList: MutableList<LocalMusicInfo>?) {
        // Null and empty lists both count as empty, such as after a search with no hit, so the
        // list view and the empty background are never visible together.
        val isEmpty = localMusicInfoList == null || localMusicInfoList.isEmpty()
        recyclerView?.visibility = if(isEmpty) View.GONE else View.VISIBLE
        emptyBackground?.visibility = if(isEmpty) View.VISIBLE else View.GONE
    }

    private fun hideLoading() {
        // Does nothing when no fragment tagged STATUS_TAG is present, so it can be called after
        // every search or reset.
        val loadFragment = childFragmentManager.findFragmentByTag("STATUS_TAG") ?: return
        childFragmentManager.beginTransaction().remove(loadFragment).commitAllowingStateLoss()
    }

    /**
     * 监听播放器变化
     */
    private val playerListener = object : PlayerNotifyListener {
        override fun onMusicPause(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {
            if (!isAlive) return
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            }
        }

        override fun onPlayerListUpdated(playerListMusicInfoList: List<LocalMusicInfo>) {
            if (!isAlive) return
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                if (playerListMusicInfoList == null || playerListMusicInfoList.size == 0) {
                    adapter!!.musicList = null
                    adapter!!.notifyDataSetChanged()
                } else {
                    // Any list update, including one that arrives while a search result is shown,
                    // replaces the rows with the whole list it receives.
                    adapter!!.musicList = playerListMusicInfoList
                    adapter!!.notifyDataSetChanged()
                }

                // The received list is stored so that play-all and the empty state use the same
                // rows the adapter shows.
                musicList = playerListMusicInfoList as MutableList<LocalMusicInfo>
                updateEmptyState(musicList)
            }
        }

        override fun onLocalMusicListUpdated(localMusicInfoList: List<LocalMusicInfo>) {
        }

        override fun onMusicStop() {
            if (!isAlive) return
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            }
        }

        override fun onMusicPlaying(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {
            if (!isAlive) return
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                // Redraws every row when playback starts. The adapter is set by initData during
                // initViewData.
                adapter!!.notifyDataSetChanged()
            }
        }

        override fun onLocalMusicChanged(localMusicInfo: LocalMusicInfo?) {
            if (!isAlive) return

            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            }
        }
    }

    override fun getLayoutId(): Int {
        return RoomUiResources.layout.fragment_local_music_list
    }

    /**
     * The listener is registered before the views are bound, and initData runs last because it
     * needs recyclerView to be set.
     */
    override fun initViewData() {
        super.initViewData()

        // 注册监听器
        PlayerObserverManager.addListener(playerListener)

        // 初始化组件
        emptyBackground = mViewBinding.emptyBg
        emptyAddButton = mViewBinding.emptyLayoutMusicAdd
        recyclerView = mViewBinding.recyclerView
        searchEdit = mViewBinding.searchEdit
        searchButton = mViewBinding.searchButton
        uploadButton = mViewBinding.uploadButton
        playAllButton = mViewBinding.playAll

        searchEdit!!.addTextChangedListener(textWatcher)
        // The empty-state add button, the upload button and play-all share onClick, while the
        // search button uses its own MusicFragmentClickListener.
        emptyAddButton!!.setOnClickListener(this)
        uploadButton!!.setOnClickListener(this)
        playAllButton!!.setOnClickListener(this)
        searchButton!!.setOnClickListener(MusicFragmentClickListener(this, 3))

        initData()
    }

    override fun onClick(view: View) {
        val id = view.id
        when(id) {
            RoomUiResources.id.empty_layout_music_add, RoomUiResources.id.upload_button -> {
                val context = requireContext()
                val nextListener = LocalMusicListOpener(context)
                // Android 13 起读取音频需要单独的权限
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above, only READ_MEDIA_AUDIO is requested, and the handler and
                    // consumer get codes 0 and 8. Older versions request the storage pair and use
                    // codes 1 and 9. Both paths hand LocalMusicListOpener to the handler.
                    val observable = RxPermissions.getInstance(KSAAppBasicConfig.app!!)
                        .request("android.permission.READ_MEDIA_AUDIO")
                    observable.subscribe(PermissionResultConsumer(PermissionResultHandler(nextListener, 0), 8), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer())
                } else {
                    val observable = RxPermissions.getInstance(KSAAppBasicConfig.app!!)
                        .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    observable.subscribe(PermissionResultConsumer(PermissionResultHandler(nextListener, 1), 9), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer())
                }
            }
            RoomUiResources.id.play_all -> {
                // Play-all looks only at the first row. When that song is in the controller's list
                // (index 0 or more), it posts true on room_switch_music; an empty list or an
                // absent song does nothing.
                val musicInfo = musicList?.firstOrNull()
                musicInfo?.let { info ->
                    val controller = PlayerController.getInstance()
                    val index = controller.indexOf(info)
                    if (index >= 0) {
                        LiveEventBus.get<Boolean>("room_switch_music").post(true)
                    }
                }
            }
        }
    }

    /**
     * The listener, queued searches and the text watcher are detached before the view fields are
     * nulled, so no callback or delayed message reaches a released view. musicList and adapter are
     * kept.
     */
    override fun onDestroyView() {
        PlayerObserverManager.removeListener(playerListener)
        searchHandler.removeCallbacksAndMessages(null)
        searchEdit?.removeTextChangedListener(textWatcher)
        recyclerView?.adapter = null

        emptyBackground = null
        emptyAddButton = null
        recyclerView = null
        searchEdit = null
        searchButton = null
        uploadButton = null
        playAllButton = null

        super.onDestroyView()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Every progress change, whether made by the user or by code, seeks the player to
        // progress.
        PlayerController.getInstance().seekTo(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}

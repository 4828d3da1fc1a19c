/*
 * Shows the online music list for one tab, chosen by the integer "type" argument, fetched from the
 * room API and optionally filtered by a search term. fetchData replaces a status child fragment
 * kept under the tag STATUS_TAG in status_layout, which shows loading, no data or network error.
 * It then marks each row as downloaded (1) or not (2) by checking the local online-music database
 * and the file on disk, and as selected if it matches the current player track. Typing is
 * debounced 800 ms through SearchHandler. A player listener moves the selection as tracks play.
 */
package com.dorlavo.star.room.audio.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.mivenix.lib.core.lifecycle.isContextSafe
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.audio.adapter.MusicOnlineListAdapter
import com.dorlavo.star.room.audio.base.LoadingFragment
import com.dorlavo.star.room.audio.base.NetworkErrorFragment
import com.dorlavo.star.room.audio.base.NoDataFragment
import com.dorlavo.star.room.audio.bean.CurrentMusicsInfo
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.player.PlayerConfigDataController
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.music.player.PlayerNotifyListener
import com.dorlavo.star.room.music.player.PlayerObserverManager
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDao
import com.dorlavo.star.room.music.roomdb.onlineMusic.OnlineMusicDataBaseManage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import roomUI.R
import roomUI.databinding.FragmentMusicOnlineItemBinding
import java.io.File

class MusicOnlineFragment  : BaseVBFragment<FragmentMusicOnlineItemBinding>(), IBaseView {
    var rootView: LinearLayout? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var adapter: MusicOnlineListAdapter? = null
    var recyclerView: RecyclerView? = null
    var headerView: View? = null
    var searchEdit: EditText? = null
    var searchButton: TextView? = null
    /**
     * Set from arguments in initParam. The value 3 sets isGuess on rows and enables the success
     * toast in MusicDownloadListener; 3 or 4 show the play-all layout.
     */
    var type = 0
    /**
     * Refilled in place by fetchData and handed to the adapter with setNewData.
     * MusicDownloadListener and the player listener index into this same list.
     */
    val musicList = ArrayList<CurrentMusicsInfo>()
    override fun getLayoutId():Int{
        return R.layout.fragment_music_online_item
    }
    override fun initParam(bundle: Bundle?) {
        // A missing argument yields 0.
        type = arguments?.getInt("type") ?: 0
    }
    override fun initViewData() {
        super<IBaseView>.initViewData()
        rootView = mViewBinding.root
        // Registered on each view creation and paired with removal in onDestroyView.
        PlayerObserverManager.addListener(playerListener)
        refreshLayout = rootView?.findViewById(R.id.refresh_layout)
        recyclerView = rootView?.findViewById<View>(R.id.recycler_view) as RecyclerView?
        headerView = View.inflate(context, R.layout.layout_online_music_list_header, null)
        // The non-null cast requires search_edit to exist in the layout.
        searchEdit = rootView?.findViewById<View>(R.id.search_edit) as EditText
        searchButton = rootView?.findViewById(R.id.search_button)
        searchEdit?.addTextChangedListener(textWatcher)
        // Listener variants used here: 0 for the search button, 1 for play-all, and 2 for reload
        // in the status fragments.
        searchButton?.setOnClickListener(MusicFragmentClickListener(this@MusicOnlineFragment, 0))
        // The coroutine suspends at the IO call, so the adapter!! use later in fetchData is
        // reached only after this method has assigned the adapter below.
        fetchData("", true)
        refreshLayout?.setOnRefreshListener(MusicOnlineItemListener(this@MusicOnlineFragment))
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = linearLayoutManager
        adapter = MusicOnlineListAdapter(R.layout.item_music_list, context).apply {
            setOnItemClickListener(MusicOnlineItemListener(this@MusicOnlineFragment))
        }
        adapter?.setHeaderView(headerView)
        adapter?.playAllListener = MusicFragmentClickListener(this@MusicOnlineFragment, 1)
        recyclerView?.adapter = adapter
    }
    /**
     * A null musicName is sent as "", the same request that initViewData and an emptied search box
     * make. isShowLoading decides both whether the loading view is shown and whether the status
     * fragment is removed on success.
     */
    fun fetchData(musicName: String?, isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoadingView()
        }
        lifecycleScope.launch{
            val paramMap = HashMap<String, String>()
            paramMap["musicName"] = musicName ?: ""
            val apiResult = withContext(Dispatchers.IO){
                val retrofit = RetrofitClientManager.getInstance()
                val apiService = retrofit.buildService(
                    ApiRoomService::class.java
                )
                apiService?.getCurrentMusicInfo(paramMap)?.executeApiOnResultMsgSuspend()
            }
            withContext(Dispatchers.Main)
            {
                // A successful state with null apiData falls into the inner else and is handled
                // like a failure.
                if(apiResult?.apiState == true){
                    // The status fragment is removed only when this call showed the loading view,
                    // so a pull-to-refresh with isShowLoading false leaves any status fragment in
                    // place.
                    if (isShowLoading) {
                        var fragment =
                            childFragmentManager.findFragmentByTag("STATUS_TAG")
                        if (fragment != null) {
                            childFragmentManager
                                .beginTransaction()
                                .remove(fragment)
                                .commitAllowingStateLoss()
                        } else {
                            HxhlLog.w("jdoe, status fragment is NULL")
                        }
                    }
                    val list = apiResult.apiData
                    if (list != null) {
                        musicList.clear()
                        val curPlayMusic: OnlineMusicInfo? =
                            PlayerController.getInstance().currentOnlineMusic
                        var dao: OnlineMusicDao? = null

                        // Each returned row is looked up in the local database by name; a lookup
                        // exception is printed and the row is treated as not downloaded.
                        for (i in list.indices) {
                            val music = list[i]
                            var info: OnlineMusicInfo? = null
                            val musicName = music.musicName
                            try {
                                dao = OnlineMusicDataBaseManage.getInstance()
                                if (dao != null) {
                                    info = dao.findByMusicName(musicName)
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                            music.isGuess = type == 3
                            if (info != null) {
                                // getMusicUrl()!! requires every stored record to have a path.
                                val musicFile = File(info.getMusicUrl()!!)
                                // A row counts as downloaded only if the stored path exists and
                                // the stored operatorTime equals the server's. For example, a
                                // server operatorTime of 200 against a stored 150 sends the row
                                // back to status 2, so it can be downloaded again.
                                if ((musicFile.exists() || musicFile.isDirectory) && info.operatorTime == music.operatorTime) {
                                    music.status = 1 //已下载
                                    music.musicUrl = info.getMusicUrl() //设置本地路径
                                    // Downloaded tracks are registered with the player
                                    // configuration again on every fetch.
                                    PlayerConfigDataController.instance.saveOnlineMusicToPlayerList(
                                        info
                                    )
                                } else {
                                    music.status = 2 //未下载
                                }
                            } else {
                                music.status = 2
                            }
                            // Selection matches on both name and operatorTime, the same key that
                            // onMusicPlaying uses.
                            if ((curPlayMusic != null) && music.musicName == curPlayMusic.musicName && music.operatorTime == curPlayMusic.operatorTime) {
                                music.isSelete = true
                            }
                            musicList.add(music)
                        }

                        //init player list
                        val player = PlayerController.getInstance()
                        // The online player list is created only when it is empty; an existing
                        // list is not rebuilt from this fetch.
                        if (player.onlinePlayerList.isEmpty()) {
                            player.onlinePlayerList = PlayerController.createPlayerList()
                        }

                        refreshLayout?.isRefreshing = false
                        // adapter!! requires initViewData to have run.
                        adapter!!.setNewData(musicList)
                        if (type == 3 || type == 4) {
                            if (adapter != null) {
                                adapter!!.playAllLayout.visibility = View.VISIBLE
                            }
                        }

                    } else {
                        val message = if (apiResult != null) {
                            apiResult.message
                        } else {
                            KSAAppBasicConfig.app!!.getString(R.string.room_fail_and_retry_toast)
                        }
                        ToastUtils.showLengthLongToast(message)
                        refreshLayout?.isRefreshing = false
                        // With a network available, a failed or empty result shows the no-data
                        // view; without one it shows the network-error view. Both use reload
                        // listener 2.
                        if (NetworkUtils.isAvailable()) {
                            showNoDataView(this@MusicOnlineFragment)
                        } else {
                            showNetworkErrorView()
                        }
                    }
                }else{
                    val message = if (apiResult != null) {
                        apiResult.message
                    } else {
                        KSAAppBasicConfig.app!!.getString(R.string.room_fail_and_retry_toast)
                    }
                    ToastUtils.showLengthLongToast(message)
                    refreshLayout?.isRefreshing = false
                    if (NetworkUtils.isAvailable()) {
                        showNoDataView(this@MusicOnlineFragment)
                    } else {
                        showNetworkErrorView()
                    }
                }

            }

        }
    }

    /**
     * Puts a network-error fragment into status_layout under STATUS_TAG, the tag that fetchData
     * later removes by. Returns early if the activity is unsafe or the view is gone.
     */
    fun showNetworkErrorView(){
        // Check binded activity's lifecycle
        if (!isActivitySafe(activity)) {
            return
        }

        val rootView = view
        if (rootView == null) {
            HxhlLog.e("jdoe, showNetworkErr view is NULL")
            return
        }

        var statusLayout = rootView.findViewById<View>(R.id.status_layout)
        // id > 0 excludes a placeholder with no id, since View.NO_ID is -1.
        if (statusLayout != null && statusLayout.id > 0) {
            // Create and attach
            var args = Bundle()
            args.putBoolean("isClickReload", true)
            var networkErr = NetworkErrorFragment()
            networkErr.arguments = args
            networkErr.clickListener = MusicFragmentClickListener(this@MusicOnlineFragment, 2)

            // commitAllowingStateLoss lets the swap proceed even after state is saved, at the cost
            // that the change may not survive a restore.
            childFragmentManager.beginTransaction()
                .replace(statusLayout.id, networkErr, "STATUS_TAG")
                .commitAllowingStateLoss()

        } else {
            HxhlLog.e("jdoe, had not set layout id ")
        }
    }
    /**
     * Unlike the other two status views, the loading fragment gets no click listener and no reload
     * flag.
     */
    fun showLoadingView()
    {
        // Check binded activity's lifecycle
        val rootView: View? = view
        if (!isActivitySafe(activity)) {
            return
        }

        if (rootView == null) {
            return
        }

        // Find status placeholder view
        var statusPlaceHolder = rootView.findViewById<View>(R.id.status_layout)
        if (statusPlaceHolder != null && statusPlaceHolder.id > 0) {
            var args = Bundle()
            args.putInt("TIP_PARAM", 0)
            args.putInt("DRAWABLE_PARAM", 0)

            var loading =
                LoadingFragment()
            loading.arguments = args

            // Create and attach
            childFragmentManager.beginTransaction()
                .replace(statusPlaceHolder.id, loading, "STATUS_TAG")
                .commitAllowingStateLoss()

        }
    }
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Nothing
        }

        // Every edit cancels any pending search, empties the adapter, and then either schedules a
        // delayed fetch or, when the box is cleared, fetches the full list at once. Typing "ab"
        // quickly posts a message for "a", which is removed when "b" arrives, so only "ab" is
        // fetched, 800 ms after the last keystroke.
        override fun afterTextChanged(s: Editable) {
            HxhlLog.i("afterTextChanged", s.toString())
            // The search button is enabled only while the box holds text.
            searchButton?.isEnabled = s.length > 0
            searchHandler.removeMessages(0)
            adapter?.setNewData(null)
            adapter?.notifyDataSetChanged()
            if (s.toString() != "") {
                showLoadingView()
                val message = Message.obtain()
                message.what = 0
                message.obj = s.toString()
                searchHandler.sendMessageDelayed(message, 800)
            } else {
                fetchData("", true)
            }
        }
    }
    /**
     * Runs on the main looper, so fetchData is called on the UI thread; message what 0 carries the
     * search text.
     */
    internal val searchHandler: SearchHandler = SearchHandler(Looper.getMainLooper())
    internal inner class SearchHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                // obj is the text captured at the time of the edit, not the current box content.
                val obj = msg.obj as String?
                fetchData(obj, true)
            }
        }
    }
    /**
     * Only onMusicPlaying acts; the other callbacks are empty.
     */
    private val playerListener: PlayerNotifyListener = object : PlayerNotifyListener {


        override fun onMusicPlayed(localMusicInfo: LocalMusicInfo?, onlineMusicInfo: OnlineMusicInfo?) {

        }

        override fun onMusicPlaying(
            localMusicInfo: LocalMusicInfo?,
            onlineMusicInfo: OnlineMusicInfo?
        ) {
            // Finds the first row whose name and operatorTime match the playing track, sets
            // isSelete on it, clears it on every other row, then redraws. If no row matches, the
            // current selection is left as it is.
            if (isContextSafe(this@MusicOnlineFragment!!)) {
                this@MusicOnlineFragment!!.lifecycleScope.launch(exceptionHandler) {
                    if (onlineMusicInfo != null && musicList != null && musicList.size > 0) {
                        for (i in musicList.indices) {
                            val music = musicList[i]
                            if (onlineMusicInfo.musicName == music.musicName && onlineMusicInfo.operatorTime == music.operatorTime) {
                                for (j in musicList.indices) {
                                    musicList[j].isSelete = i == j
                                }
                                adapter!!.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }

            }
        }

        override fun onLocalMusicListUpdated(localMusicInfoList: List<LocalMusicInfo>) {

        }

        override fun onLocalMusicChanged(localMusicInfo: LocalMusicInfo?) {

        }

        override fun onPlayerCleared() {

        }

        override fun onPlayerListUpdated(playerListMusicInfoList: List<LocalMusicInfo>) {

        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onDestroyView() {
        // Pending search messages are removed first, so a queued search cannot call fetchData
        // after the view is gone. The listener and watcher are detached before the view references
        // are nulled; adapter and musicList are kept.
        searchHandler.removeCallbacksAndMessages(null)
        PlayerObserverManager.removeListener(playerListener)
        searchEdit?.removeTextChangedListener(textWatcher)
        recyclerView?.adapter = null
        rootView = null
        refreshLayout = null
        recyclerView = null
        headerView = null
        searchEdit = null
        searchButton = null
        super.onDestroyView()
    }
    /**
     * Same placeholder and tag handling as the other status views, with reload enabled. fetchData
     * passes this fragment itself.
     */
    fun showNoDataView(fragment: MusicOnlineFragment){
        val rootView: View? = fragment.view
        val activity: FragmentActivity? = fragment.activity
        if (!isActivitySafe(activity)) {
            return
        }

        if (rootView == null) {
            HxhlLog.e("jdoe, showNoData view is NULL")
            return
        }

        // Find status placeholder view
        var statusPlaceHolder = rootView.findViewById<View>(R.id.status_layout)
        if (statusPlaceHolder != null && statusPlaceHolder.id > 0) {
            val args = Bundle()
            args.putCharSequence("TIP_PARAM", "")
            args.putInt("DRAWABLE_PARAM", 0)
            args.putBoolean("isClickReload", true)

            var nodataFragment = NoDataFragment()
            nodataFragment.arguments = args
            nodataFragment.clickListener = MusicFragmentClickListener(this@MusicOnlineFragment, 2)
            // Create and attach
            fragment.childFragmentManager.beginTransaction()
                .replace(statusPlaceHolder.id, nodataFragment, "STATUS_TAG")
                .commitAllowingStateLoss()
        } else {
            // Had not set layout id
            HxhlLog.e("jdoe, had not set layout id ")
        }
    }
    companion object {


        /**
         * Returns false for a null, finishing or destroyed activity. If reading those flags
         * throws, the result stays true, because isSafe is set to true before the try.
         */
        fun isActivitySafe(activity: FragmentActivity?): Boolean {
            var isSafe = false
            if (activity != null) {
                // There need to consider some cases
                // 1. in finishing
                // 2. is destroyed
                // 3. or other Exception
                isSafe = true
                try {
                    isSafe = if (activity.isFinishing) {
                        HxhlLog.w("activity is finishing")
                        false
                    } else if (activity.isDestroyed) {
                        HxhlLog.w("activity is isDestroyed")
                        false
                    } else {
                        true
                    }
                } catch (e: Exception) {
                }
            }
            return isSafe
        }


        /**
         * Builds an OnlineMusicInfo from the row, copying musicUrl, which is the local path once
         * the row has been downloaded. It posts true on room_switch_music only when the player's
         * online list already contains the track and its name differs from the current track. With
         * no current track, or a null name, namesEq stays true and nothing is posted; the event is
         * the only effect of this method.
         */
        fun switchMusic(musicItem: CurrentMusicsInfo) {
            val info = OnlineMusicInfo()
            info.avatar = musicItem.avatar
            info.musicAuthor = musicItem.musicAuthor
            info.musicName = musicItem.musicName
            info.musicSize = musicItem.musicSize
            info.operatorTime = musicItem.operatorTime
            info.uid = musicItem.uid
            info.uploadName = musicItem.uploadName
            info.setMusicUrl(musicItem.musicUrl)
            val curPlayMusic: OnlineMusicInfo? = PlayerController.getInstance().currentOnlineMusic

            val selectName: String? = info.musicName
            var namesEq = true

            if ((curPlayMusic != null) && (selectName != null)) {
                namesEq = (selectName == curPlayMusic.musicName)
            }

            if (PlayerController.getInstance().indexOfOnlineMusic(info) >= 0) {
                if (!namesEq) {
                    // 切歌需要特殊处理event
                    LiveEventBus
                        .get<Boolean>("room_switch_music")
                        .post(true)
                }
            }

        }
    }
}

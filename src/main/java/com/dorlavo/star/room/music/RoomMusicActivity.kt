/*
 * Shows the room music screen: a pull-to-refresh song list plus a player box for the song the
 * shared music controller holds. initViewData runs first; it needs a pageSource extra and closes
 * the screen without one, then wires the list, search box and player buttons and fills in the
 * current song. initViewObservable then sets the mute icon, registers a controller observer under
 * the key "RoomMusicActivity", attaches the view model's LiveData and starts the load. The same
 * key removes the observer when the window detaches.
 */
package com.dorlavo.star.room.music

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.home.search.EditorActionRouter
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.getDrawableById
import com.mivenix.lib.core.utils.MPThreadManager
import com.lin.router.api.LinRoute
import com.dorlavo.star.room.adapter.RoomMusicListAdapter
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.bean.RoomMusicBean
import com.dorlavo.star.room.game_fragment.ValueProviderFunction
import com.dorlavo.star.room.music.constant.RoomMusicLoopState
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.constant.RoomMusicSource
import com.dorlavo.star.room.music.observer.RoomMusicObserver
import roomUI.R
import roomUI.databinding.ActivityRoomMusicBinding

@LinRoute
class RoomMusicActivity :
    BaseVBActivity<ActivityRoomMusicBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var musicAdapter: RoomMusicListAdapter

    /**
     * Set only in initViewData after the null check, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageSource: RoomMusicSource

    val viewModel: RoomMusicViewModel by viewModels()
    /**
     * A copy of the controller's current song taken in initViewData; while it is null,
     * updateMusicInfo leaves the player box as it is.
     */
    var currentMusic: RoomMusicBean? = null


    override fun getLayoutId(): Int =
        R.layout.activity_room_music


    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        fullScreen()
    }

    override fun initViewData() {
        // A missing extra gives null here, which makes the screen close below.
        val pageSource =
            intent.extras?.getSerializable("pageSource") as RoomMusicSource?
        if (pageSource == null) {
            Log.e("RoomMusicActivity", "Enter room music activity failed, page source is null")
            // The return skips the rest of the setup, so no listeners or observers are wired on a
            // screen that is closing.
            finish()
            return
        }

        // The local val shadows the field, so the field must be named through this.
        this.pageSource = pageSource

        currentMusic = ApiRoomMusicController.getInstance().currentMusic

        //刷新框架
        mViewBinding.srlRoomMusic.setEnableLoadMore(false)
        mViewBinding.srlRoomMusic.setOnRefreshListener(RoomMusicListListener(this))
        // Starts a refresh at once, so the refresh listener runs without a pull from the user.
        mViewBinding.srlRoomMusic.autoRefresh()

        // Seeds the adapter with a mutable copy of the list the view model already holds, or with
        // an empty list if it holds none yet.
        musicAdapter = RoomMusicListAdapter((viewModel.musicListEvent.value ?: emptyList()).toMutableList<Any>())
        mViewBinding.rvRoomMusic.adapter = musicAdapter
        musicAdapter.setOnItemClickListener(RoomMusicListListener(this))
        //搜索框监听
        mViewBinding.etRoomMusic.setOnEditorActionListener(EditorActionRouter(this, 3))

        // For GuessEnterPage and ManagerEnterPageAndNotTakeMic the music box keeps its layout
        // visibility; every other source makes it visible.
        when (this.pageSource) {
            RoomMusicSource.GuessEnterPage,
            RoomMusicSource.ManagerEnterPageAndNotTakeMic -> {

            }
            else -> mViewBinding.musicBoxLayout.viewVisible()
        }
        //播放音乐行为
        val musicPlayPauseBtn = mViewBinding.musicPlayPauseBtn
        musicPlayPauseBtn.setOnClick(
            ComboArrowRunnable(25, this, musicPlayPauseBtn)
        )

        //循环按钮
        mViewBinding.musciCycle.run {
            // Any loop state other than SingleLoop or RandomLoop, including null, shows the cycle
            // icon.
            when (ApiRoomMusicController.getInstance().loopState) {
                RoomMusicLoopState.SingleLoop ->
                    setImageDrawable(getDrawableById(R.drawable.ic_music_model_single))

                RoomMusicLoopState.RandomLoop ->
                    setImageDrawable(getDrawableById(R.drawable.ic_music_mode_random))

                else ->
                    setImageDrawable(getDrawableById(R.drawable.ic_musci_cycle))
            }

            // Inside run, this is the cycle button, not the activity.
            setOnClick(RoomMusicIconClick(this, 0))
        }

        //静音按钮
        mViewBinding.musicMuteVoice.setOnClick(RoomMusicIconClick(mViewBinding.musicMuteVoice, 1))
        //下首
        mViewBinding.musicPlayNext.setOnClick { ValueProviderFunction(23).invoke() }

        updateMusicInfo()
        mViewBinding.clRoomMusicMain.setOnClick(RoomMusicSyncAction(this, 0))
    }

    override fun initViewObservable() {
        // A volume of exactly 0 shows the mute icon; any other value, for example 50, shows the
        // unmuted icon.
        val muteStatus = ApiRoomMusicController.getInstance().volume
        mViewBinding.musicMuteVoice.setImageResource(
            if (muteStatus == 0)
                R.drawable.ic_music_mute_voice
            else
                R.drawable.ic_music_no_mute_voice
        )

        // Registered under a fixed key that onDetachedFromWindow passes to removeObserver.
        ApiRoomMusicController.addObserver(
            "RoomMusicActivity",
            object : RoomMusicObserver() {
                override fun onPlayStateChanged(state: RoomMusicPlayState) {
                    // Every state other than Playing is ignored; Playing posts the sync action to
                    // the main thread.
                    if (state != RoomMusicPlayState.Playing) return
                    MPThreadManager.postToMainThread(RoomMusicSyncAction(this@RoomMusicActivity, 1))
                }
            })

        // The same observer class handles loading with index 0 and, below, the song list with
        // index 1.
        viewModel.mLoading.observe(this, Observer(RoomMusicLoadObserver(this, 0)))

        viewModel.mToast.observe(this, Observer { RoomActionHandler(12)(it) })

        viewModel.musicListEvent.observe(this, Observer(RoomMusicLoadObserver(this, 1)))

        // Called after the observers are attached, so the loading state and the list it produces
        // reach them.
        viewModel.loadMusics()
    }

    override fun onDetachedFromWindow() {
        ApiRoomMusicController.removeObserver("RoomMusicActivity")
        super.onDetachedFromWindow()
    }

    /**
     * Reloads the avatar at 58dp square, the song name, the uploader name and the play/pause icon,
     * all from currentMusic.
     */
    fun updateMusicInfo() {
        currentMusic?.run {
            ResourceLoaderUtils.loadUserAvatar(
                this@RoomMusicActivity,
                mViewBinding.avatar, avatar,
                58f.dpToPx(), 58f.dpToPx()
            )
            mViewBinding.songName.text = musicName.toString()
            mViewBinding.nick.text = uploadName.toString()
            mViewBinding.musicPlayPauseBtn.setImageDrawable(getStatusIcon())
        }
    }
}

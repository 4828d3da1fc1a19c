/*
 * Shows the track that is playing, its playback controls and a pager of music lists, which is
 * either one online list (types 3 and 4) or two tabs, online and local. `initViewData` reads the
 * current track, volume and user from their singletons, builds the pages and registers `listener`
 * with `PlayerObserverManager`. Player callbacks and socket messages both end in
 * `refreshMusicInfo`, which redraws the header from `localMusic` or `onlineMusic`. A
 * `CompositeDisposable` made in `initParam` collects subscriptions through `addDisposable`.
 * `onDestroy` removes the listener and disposes that collection.
 */
package com.dorlavo.star.room.audio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.base.BasePageAdapter
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.view.MarqueeTextView
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.mivenix.lib.core.lifecycle.isContextAlive
import com.dorlavo.star.room.audio.even.MusicCycleEven
import com.dorlavo.star.room.audio.even.MusicVoiceEven
import com.dorlavo.star.room.audio.fragment.MusicLocalFragment
import com.dorlavo.star.room.audio.fragment.MusicOnlineFragment
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.music.player.PlayerNotifyListener
import com.dorlavo.star.room.music.player.PlayerObserverManager
import com.dorlavo.star.room.music.player.PreferencesUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.socket.interfaces.IDisposableAddListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import roomUI.R as R_2
import roomUI.databinding.ActivityMusicBinding

class MusicListActivity : BaseVBActivity<ActivityMusicBinding>(), View.OnClickListener,
    IDisposableAddListener {
    companion object {

        /**
         * A null context returns at once without starting anything; the type travels as the
         * "musictype" extra, which `initViewData` reads back with a default of -1.
         */
        @JvmStatic
        fun start(context: Context?, musicType: Int) {
            context ?: return
            val intent = Intent(context, MusicListActivity::class.java)
            intent.putExtra("musictype", musicType)
            context.startActivity(intent)
        }

        /**
         * A negative result shows a short toast and posts nothing: -3 picks `player_not_music` and
         * every other negative picks `play_fail_message`. Zero or above posts true on the
         * "room_switch_music" LiveEventBus channel; for example, `playNext` returning -3 gives
         * only the toast.
         */
        @JvmStatic
        fun handlePlayResult(result: Int) {
            if (result < 0) {
                MyToastUtils.showShortText(
                    if (result == -3) R_2.string.player_not_music else R_2.string.play_fail_message
                )
                return
            }
            LiveEventBus.get<Boolean>("room_switch_music").post(true)
        }
    }

    /**
     * The view fields below are bound by `findViewById` in `initViewData`; they are lateinit, so
     * any use before that binding throws.
     */
    private lateinit var blackLayout: LinearLayout
    private lateinit var songNameView: MarqueeTextView
    private lateinit var musicBoxLayout: LinearLayout
    private lateinit var playPauseButton: ImageView
    private lateinit var forwardButton: ImageView
    private lateinit var nextButton: ImageView
    private lateinit var muteButton: ImageView
    private lateinit var cycleButton: ImageView
    private lateinit var sizeView: TextView
    private lateinit var avatarView: ImageView
    private lateinit var nickView: TextView
    private lateinit var scvLayout: LinearLayout
    /**
     * In tab mode page 0 holds the online list and page 1 the local list; the tab click handlers
     * and `updateTabState` rely on this order.
     */
    lateinit var viewPager: ViewPager

    private lateinit var fragments: ArrayList<Fragment>
    /**
     * Starts at -1 when the extra is missing. In tab mode `onPageSelected` overwrites it with the
     * page index, so after a swipe it is 0 or 1 whatever the launch value was; in single-list mode
     * it keeps 3 or 4.
     */
    @JvmField var musicType: Int = -1
    /**
     * Only one of these two is filled at start, chosen by `isOnlineMusicEnabled`; player callbacks
     * may later set either or both.
     */
    private var localMusic: LocalMusicInfo? = null
    private var onlineMusic: OnlineMusicInfo? = null
    /**
     * A local copy used for the mute toggle; it is read from the player once and is not refreshed
     * from the player afterwards.
     */
    private var volume: Int = 0
    /**
     * Captured once at start and used as the uploader shown for local tracks.
     */
    private var userInfo: KSAUserInfoEntity? = null
    override fun getLayoutId(): Int {
        return R_2.layout.activity_music
    }
    /**
     * Created in `initParam` and nulled in `onDestroy`; while it is null, `addDisposable` drops
     * whatever it receives.
     */
    var disposable: CompositeDisposable? = null
    override fun initParam(savedInstanceState: Bundle?) {
        disposable = CompositeDisposable()
        // Transparent status bar with dark text, plus a light navigation bar with dark icons.
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor("#F9F9FB")
            .navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun initViewData() {
        fullScreen()
        // The listener is registered before the views are bound; its callbacks only touch views
        // inside coroutines launched on the main dispatcher.
        PlayerObserverManager.addListener(listener)
        // Pads the root view by the system bar insets, so that content drawn in full screen does
        // not slide under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R_2.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        musicType = intent.getIntExtra("musictype", -1)
        // Which field gets loaded follows the same preference that `refreshMusicInfo` checks when
        // it picks its branch.
        if (PreferencesUtils.isOnlineMusicEnabled()) {
            onlineMusic = PlayerController.getInstance().currentOnlineMusic
        } else {
            localMusic = PlayerController.getInstance().currentMusic
        }
        volume = PlayerController.getInstance().volume
        userInfo = KSAUserInfoController.getInstance().userInfoEntity

        viewPager = findViewById(R_2.id.viewPager)
        blackLayout = findViewById(R_2.id.ll_balck)
        playPauseButton = findViewById(R_2.id.music_play_pause_btn)
        forwardButton = findViewById(R_2.id.music_play_forward)
        nextButton = findViewById(R_2.id.music_play_next)
        songNameView = findViewById(R_2.id.song_name)
        musicBoxLayout = findViewById(R_2.id.music_box_layout)
        avatarView = findViewById(R_2.id.avatar)
        nickView = findViewById(R_2.id.nick)
        sizeView = findViewById(R_2.id.music_size)
        cycleButton = findViewById(R_2.id.musci_cycle)
        muteButton = findViewById(R_2.id.music_mute_voice)
        scvLayout = findViewById(R_2.id.ll_scv)
        blackLayout.setOnClickListener(this)
        playPauseButton.setOnClickListener(this)
        cycleButton.setOnClickListener(this)
        muteButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)
        nextButton.setOnClickListener(this)
        musicBoxLayout.visibility = View.VISIBLE

        // The mute icon reflects the volume at start; zero shows the "off" icon.
        muteButton.setImageResource(if (volume == 0) R_2.drawable.ic_music_design_volume_off else R_2.drawable.ic_music_design_volume)

        // Play mode: 1 = repeat list, 2 = shuffle, anything else = repeat one
        val cycleRes = when(PreferencesUtils.getFirstUserFlag()) {
            1 -> R_2.drawable.ic_music_design_repeat
            2 -> R_2.drawable.ic_music_design_shuffle
            else -> R_2.drawable.ic_music_design_repeat_one
        }
        // This is the same mapping that the cycle click handler uses when it advances the mode.
        cycleButton.setImageDrawable(ResUtils.getDrawable(cycleRes))

        // Types 3 and 4 show a single online list without tabs
        if (musicType == 3 || musicType == 4) {
            scvLayout.visibility = View.GONE
        } else {
            scvLayout.visibility = View.VISIBLE
            // Tab clicks only move the pager. `onPageSelected` then updates `musicType` and the
            // tab colours, so both kinds of input share one path.
            mViewBinding.tabOnline.setOnClickListener { viewPager.currentItem = 0 }
            mViewBinding.tabLocal.setOnClickListener { viewPager.currentItem = 1 }
            viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    musicType = position
                    updateTabState(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        if (musicType == 3 || musicType == 4) {
            // The online fragment gets the launch type (3 or 4) as its "type" argument, so it can
            // tell which single list to show.
            var type: Int = musicType
            fragments = arrayListOf<Fragment>()
            val onlineBundle = Bundle()
            val onlineFragment = MusicOnlineFragment()
            onlineBundle.putInt("type", type)
            onlineFragment.arguments = onlineBundle
            fragments.add(onlineFragment)
            var mAdapter = BasePageAdapter(supportFragmentManager, fragments)
            viewPager.adapter = mAdapter
            // The limit is larger than the page count, so every page stays alive once created.
            viewPager.offscreenPageLimit = 3
        } else {
            fragments = arrayListOf<Fragment>()
            val onlineBundle = Bundle()
            val onlineFragment = MusicOnlineFragment()
            // In tab mode the online fragment always gets type 0.
            onlineBundle.putInt("type", 0)
            onlineFragment.arguments = onlineBundle
            fragments.add(onlineFragment)
            val localBundle = Bundle()
            val localFragment = MusicLocalFragment()
            localBundle.putString("imgBgUrl", "")
            localFragment.arguments = localBundle
            fragments.add(localFragment)
            var mAdapter = BasePageAdapter(supportFragmentManager, fragments)
            viewPager.adapter = mAdapter
            viewPager.offscreenPageLimit = 3
        }

        // Only 0 and 1 select a starting page, without animation. `updateTabState` is called
        // directly rather than left to the page listener. Any other value, such as -1, leaves the
        // pager on page 0 with the tab highlight as the layout defines it.
        if (musicType == 0 || musicType == 1) {
            updateTabState(musicType)
            viewPager.setCurrentItem(musicType, false)
        }

        // Draws the header once now. The socket subscription then redraws it on each callback, and
        // this activity is passed as the `IDisposableAddListener`.
        refreshMusicInfo()
        SocketHandleMsgManager.getInstance().addSubscription(
            { refreshMusicInfo() }, this
        )
    }

    /**
     * Every control except the back area first goes through `canControlPlayback`, which blocks the
     * action with a toast when `musicType` is 3.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R_2.id.ll_balck -> {
                finish()
            }
            // Any state other than 1 or 2 starts the next track instead of resuming. The resume
            // branch picks local or online from whether `localMusic` is null, not from the online
            // preference.
            R_2.id.music_play_pause_btn -> {
                if (canControlPlayback()) {
                    HxhlLog.i("click music play pause ")
                    val status = PlayerController.getInstance().playState
                    // 1 = playing, 2 = paused
                    if (status == 1) {
                        PlayerController.getInstance().pause()
                    } else if (status == 2) {
                        if (localMusic == null) {
                            val result = PlayerController.getInstance().resumeOnlineMusic(null)
                            if (result < 0) {
                                ToastUtils.showLengthLongToast(getString(R_2.string.player_music_error))
                            }
                        } else {
                            val playResult = PlayerController.getInstance().resumeLocalMusic(null)
                            if (playResult < 0) {
                                ToastUtils.showLengthLongToast(getString(R_2.string.player_music_error))
                            }
                        }
                    } else {
                        // This mirrors `handlePlayResult`, but it uses long toasts and shows
                        // `player_music_error` for failures other than -3.
                        val result = PlayerController.getInstance().playNext()
                        if (result < 0) {
                            if (result == -3) {
                                ToastUtils.showLengthLongToast(getString(R_2.string.player_not_music))
                            } else {
                                ToastUtils.showLengthLongToast(getString(R_2.string.player_music_error))
                            }
                        } else {
                            LiveEventBus.get<Boolean>("room_switch_music").post(true)
                        }
                    }
                }
            }
            R_2.id.musci_cycle -> {
                if (canControlPlayback()) {
                    // The icon shows the mode being switched to, and the flag then advances as
                    // 0→1, 1→2, 2→0. For example, flag 1 shows the shuffle icon and stores 2,
                    // which the mapping in `initViewData` also draws as shuffle.
                    if (PreferencesUtils.getFirstUserFlag() == 2) {
                        cycleButton.setImageDrawable(ResUtils.getDrawable(R_2.drawable.ic_music_design_repeat_one))
                    } else if (PreferencesUtils.getFirstUserFlag() == 1) {
                        cycleButton.setImageDrawable(ResUtils.getDrawable(R_2.drawable.ic_music_design_shuffle))
                    } else {
                        cycleButton.setImageDrawable(ResUtils.getDrawable(R_2.drawable.ic_music_design_repeat))
                    }
                    val fistuser =
                        if (PreferencesUtils.getFirstUserFlag() != 2) PreferencesUtils.getFirstUserFlag() + 1 else 0
                    PreferencesUtils.putIntValue("FristUser", fistuser)
                    // Posted after the new value is stored, so subscribers that read the
                    // preference see the new mode.
                    EventBus.getDefault().post(MusicCycleEven())
                }
            }
            R_2.id.music_mute_voice -> {
                if (canControlPlayback()) {
                    // Unmuting always restores 50, not the earlier level. For example, a start
                    // volume of 80 becomes 0 on the first click and 50 on the second.
                    if (volume == 0) {
                        PlayerController.getInstance().changeVolume(50)
                        muteButton.setImageResource(R_2.drawable.ic_music_design_volume)
                        volume = 50
                    } else {
                        PlayerController.getInstance().changeVolume(0)
                        muteButton.setImageResource(R_2.drawable.ic_music_design_volume_off)
                        volume = 0
                    }
                    EventBus.getDefault().post(MusicVoiceEven())
                }
            }
            // This button steps backwards through `playPrevious`, and its result goes through the
            // same `handlePlayResult` path as the next button.
            R_2.id.music_play_forward -> {
                if (canControlPlayback()) {
                    handlePlayResult(PlayerController.getInstance().playPrevious())
                }
            }
            R_2.id.music_play_next -> {
                if (canControlPlayback()) {
                    handlePlayResult(PlayerController.getInstance().playNext())
                }
            }
        }
    }

    /**
     * Each callback that does something returns at once if the activity is no longer alive.
     * Otherwise it updates the track fields and redraws inside a main-thread coroutine on
     * `lifecycleScope` with `exceptionHandler`. Neither list update changes what the header shows.
     */
    private val listener =
        object : PlayerNotifyListener {
            override fun onMusicPause(
                localMusicInfo: LocalMusicInfo?,
                onlineMusicInfo: OnlineMusicInfo?
            ) {
                if (!this@MusicListActivity.isContextAlive()) {
                    return
                }
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    localMusic = localMusicInfo
                    onlineMusic = onlineMusicInfo
                    refreshMusicInfo()
                }
            }

            override fun onPlayerListUpdated(playerListMusicInfoList: List<LocalMusicInfo>) {
            }

            override fun onLocalMusicListUpdated(localMusicInfoList: List<LocalMusicInfo>) {
            }

            // A stop clears both tracks, so the header falls back to "not played".
            override fun onMusicStop() {
                if (!this@MusicListActivity.isContextAlive()) {
                    return
                }
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    localMusic = null
                    onlineMusic = null
                    refreshMusicInfo()
                }
            }

            // A local change clears the online track, so only one track stays set.
            override fun onLocalMusicChanged(localMusicInfo: LocalMusicInfo?) {
                if (!this@MusicListActivity.isContextAlive()) {
                    return
                }
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    localMusic = localMusicInfo
                    onlineMusic = null
                    refreshMusicInfo()
                }
            }

            override fun onMusicPlaying(
                localMusicInfo: LocalMusicInfo?,
                onlineMusicInfo: OnlineMusicInfo?
            ) {
                if (!this@MusicListActivity.isContextAlive()) {
                    return
                }
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    localMusic = localMusicInfo
                    onlineMusic = onlineMusicInfo
                    refreshMusicInfo()
                }
            }
        }

    /**
     * The listener is removed and the disposables are released before `super.onDestroy`. Nulling
     * the field makes any later `addDisposable` call a no-op.
     */
    override fun onDestroy() {
        PlayerObserverManager.removeListener(listener)
        disposable?.let {
            it.dispose()
            disposable = null
        }
        super.onDestroy()
    }

    /**
     * Only type 3 is blocked, and type 4 passes. The toast is a side effect of every blocked call.
     */
    fun canControlPlayback(): Boolean {
        if (musicType != 3) {
            return true
        }
        MyToastUtils.showShortText(R_2.string.guess_online_music_message1)
        return false
    }

    /**
     * The branch is chosen by the online preference, not by which field is set. With online
     * enabled but only `localMusic` set, the header shows "not played". The play/pause icon shows
     * pause only when `playState` is 1.
     */
    private fun refreshMusicInfo() {
        if (PreferencesUtils.isOnlineMusicEnabled()) {
            if (onlineMusic != null) {
                songNameView.text = onlineMusic!!.musicName + " - " + onlineMusic!!.musicAuthor
                nickView.text = getString(R_2.string.upload_men) + onlineMusic!!.uploadName
                sizeView.visibility = View.VISIBLE
                sizeView.text = getString(R_2.string.music_size) + onlineMusic!!.musicSize
                // Both the online uploader avatar and the current user's avatar for local tracks
                // are loaded as a circle at 52 by 52.
                ResourceLoaderUtils.loadUserCircleAvatar(this, avatarView, onlineMusic!!.avatar, 52, 52);
                if (PlayerController.getInstance().playState == 1) {
                    playPauseButton.setImageResource(R_2.drawable.ic_music_design_pause)
                } else {
                    playPauseButton.setImageResource(R_2.drawable.ic_music_design_play)
                }
            } else {
                songNameView.setText(R_2.string.music_not_played)
                nickView.setText(getString(R_2.string.upload_men) + getString(R_2.string.music_unknown))
                sizeView.visibility = View.GONE
                avatarView.setImageResource(R_2.drawable.ic_music_avatar_white_normal)
                playPauseButton.setImageResource(R_2.drawable.ic_music_design_play)
            }
        } else {
            if (localMusic != null) {
                if (localMusic!!.artistNames != null && localMusic!!.artistNames!!.size > 0) {
                    // Joins the artists with commas and then drops the trailing comma. The size >
                    // 0 check makes sure there is one to drop; for example ["A","B"] gives "Song -
                    // A,B".
                    val artistName = StringBuffer()
                    for (i in 0 until localMusic!!.artistNames!!.size) {
                        artistName.append(localMusic!!.artistNames!!.get(i)).append(",")
                    }
                    artistName.deleteCharAt(artistName.length - 1)
                    songNameView.text =
                        localMusic!!.songName + " - " + artistName
                } else {
                    songNameView.text = localMusic!!.songName
                }
                sizeView.visibility = View.VISIBLE
                sizeView.text = getString(R_2.string.music_size) + localMusic!!.fileSize

                // Local tracks show the signed-in user from `userInfo` as uploader, or just the
                // label with the default avatar if none was loaded.
                if (userInfo != null) {
                    ResourceLoaderUtils.loadUserCircleAvatar(this, avatarView, userInfo!!.avatar, R_2.drawable.ic_music_avatar_white_normal, 52, 52);
                    nickView.text = getString(R_2.string.upload_men) + userInfo!!.nick
                } else {
                    nickView.text = "" + getString(R_2.string.upload_men)
                    avatarView.setImageResource(R_2.drawable.ic_music_avatar_white_normal)
                }

                if (PlayerController.getInstance().playState == 1) {
                    playPauseButton.setImageResource(R_2.drawable.ic_music_design_pause)
                } else {
                    playPauseButton.setImageResource(R_2.drawable.ic_music_design_play)
                }

            } else {
                songNameView.setText(R_2.string.music_not_played)
                nickView.setText(getString(R_2.string.upload_men) + getString(R_2.string.music_unknown))
                sizeView.visibility = View.GONE
                avatarView.setImageResource(R_2.drawable.ic_music_avatar_white_normal)
                playPauseButton.setImageResource(R_2.drawable.ic_music_design_play)
            }
        }
    }

    override fun addDisposable(disposable: Disposable?) {
        // A null argument is ignored, and so is any argument arriving while the composite is null.
        disposable?.let { this.disposable?.add(it) }
    }
    
    /**
     * Type 0 highlights the online tab, and every other value highlights the local tab. One text
     * gets the default colour and the other the neutral colour, and only the selected tab's
     * indicator is visible.
     */
    fun updateTabState(type: Int) {
        val isOnline = type == 0
        mViewBinding.tabOnlineText.setTextColor(ResUtils.getColor(if (isOnline) obrinex.R.color.text_default else obrinex.R.color.basic_color_neutral_100))
        mViewBinding.tabLocalText.setTextColor(ResUtils.getColor(if (isOnline) obrinex.R.color.basic_color_neutral_100 else obrinex.R.color.text_default))
        mViewBinding.tabOnlineIndicator.visibility = if (isOnline) View.VISIBLE else View.INVISIBLE
        mViewBinding.tabLocalIndicator.visibility = if (isOnline) View.INVISIBLE else View.VISIBLE
    }
}

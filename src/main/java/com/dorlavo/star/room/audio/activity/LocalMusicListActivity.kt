/*
 * Screen that lists locally scanned music and lets the user start a scan through the shared
 * PlayerController. It opens with an empty list and the empty background showing. The list fills
 * only when PlayerObserverManager reports a local list update to the listener, which is registered
 * in onCreate and removed in onDestroy. The refresh button spins while a scan runs: the spin
 * starts on click, or on entry if a scan is already under way, and stops when the result arrives.
 * That result picks a toast, replaces the adapter's list and switches between the recycler view
 * and the empty background.
 */
package com.dorlavo.star.room.audio.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.toast.MyToastUtils
import com.mivenix.lib.core.lifecycle.isContextAlive
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.dorlavo.star.room.audio.adapter.LocalMusicListAdapter
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.bean.OnlineMusicInfo
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.music.player.PlayerNotifyListener
import com.dorlavo.star.room.music.player.PlayerObserverManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.ActivityLocalMusicListBinding
import java.util.ArrayList

class LocalMusicListActivity : BaseVBActivity<ActivityLocalMusicListBinding>(), View.OnClickListener {
    /**
     * Set in initViewData; the listener dereferences it with !!, so it must exist before any scan
     * result is handled.
     */
    private var adapter: LocalMusicListAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_local_music_list
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault(true, true)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Sends the layout's data-binding click handlers to onClick.
        mViewBinding.click = this
        // Starts as a new empty list, so the check below always shows the empty background on
        // first display.
        val list: MutableList<LocalMusicInfo> = ArrayList()
        adapter = LocalMusicListAdapter(this)
        adapter!!.musicList = list
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()

        if (list.size == 0) {
            mViewBinding.recyclerView.visibility = View.GONE
            mViewBinding.emptyBg.visibility = View.VISIBLE
        } else {
            mViewBinding.recyclerView.visibility = View.VISIBLE
            mViewBinding.emptyBg.visibility = View.GONE
        }

        // Restarts the spinner when a scan started earlier, for example before this screen opened,
        // is still running.
        if (PlayerController.getInstance().isScanLocalMusic1) {
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_fast_anim)
            val lin = LinearInterpolator() //设置动画匀速运动
            rotateAnimation.interpolator = lin
            mViewBinding.refreshBtn.startAnimation(rotateAnimation)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // The refresh button and the empty layout's add button both start a scan.
        if (id == R.id.refresh_btn || id == R.id.empty_layout_music_add) {
            // Keeps a second scan from starting while one is running; in that case only a toast is
            // shown.
            if (!PlayerController.getInstance().isScanLocalMusic1) {
                val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_fast_anim)
                val lin = LinearInterpolator() //设置动画匀速运动
                rotateAnimation.interpolator = lin
                mViewBinding.refreshBtn.startAnimation(rotateAnimation)
                ToastUtils.showLengthLongToast(R.string.start_scan)
                PlayerController.getInstance().scanLocalMusic()
            } else {
                ToastUtils.showLengthLongToast(R.string.music_scan_loadding)
            }
        } else if (id == R.id.back_btn) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removal in onDestroy, so the manager stops calling this activity once it
        // is destroyed.
        PlayerObserverManager.addListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerObserverManager.removeListener(listener)
    }

    private val listener: PlayerNotifyListener = object : PlayerNotifyListener {
        // Only local list updates matter on this screen; the other player events are ignored.
        override fun onMusicChanged(musicInfo: LocalMusicInfo?, musicInfoList: OnlineMusicInfo?) {
        }

        override fun onLocalMusicChanged(musicInfo: LocalMusicInfo?) {
        }

        override fun onPlayerListUpdated(playerListMusicInfoList: List<LocalMusicInfo>) {
        }

        override fun onLocalMusicListUpdated(localMusicInfoList: List<LocalMusicInfo>) {

            // The update may arrive after the activity is gone, so it is dropped unless the
            // context is alive, and the UI work is posted to the main thread where views may be
            // touched.
            if (isContextAlive(this@LocalMusicListActivity)) {
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    // Any scan result stops the spinner, whether or not music was found.
                    mViewBinding.refreshBtn.clearAnimation()
                    val isNull = localMusicInfoList == null || localMusicInfoList.isEmpty()
                    // itemCount is read before the list is replaced below, so it describes what
                    // was showing before this result. For example, 5 found with itemCount 3 toasts
                    // added_successfully, 5 found with itemCount 0 toasts music_scan_finish_02,
                    // and 0 found toasts music_scan_finish.
                    if (!isNull && adapter!!.itemCount != 0) {
                        MyToastUtils.show(R.string.added_successfully)
                    } else {
                        MyToastUtils.show(
                            getString(if (isNull) R.string.music_scan_finish else R.string.music_scan_finish_02)
                        ) //展示
                    }
                    // Uses the same emptiness test as isNull; an empty result sets the adapter's
                    // list to null so no stale entries stay on screen.
                    if (localMusicInfoList == null || localMusicInfoList.size == 0) {
                        mViewBinding.recyclerView.visibility = View.GONE
                        mViewBinding.emptyBg.visibility = View.VISIBLE
                        adapter!!.musicList = null
                        adapter!!.notifyDataSetChanged()
                    } else {
                        mViewBinding.recyclerView.visibility = View.VISIBLE
                        mViewBinding.emptyBg.visibility = View.GONE
                        adapter!!.musicList = localMusicInfoList
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun onMusicPlayed(musicInfo: LocalMusicInfo?, musicInfoList: OnlineMusicInfo?) {
        }

        override fun onPlayerCleared() {
        }
    }

    companion object {

    }
}

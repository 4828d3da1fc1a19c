/*
 * Shows one user's medals as a non-looping banner with three thumbnail tabs and a detail area, and
 * downloads and plays each medal's animation files. The view model's medalInfoFlow emits a pair of
 * a refresh-only flag and a medal array. The activity copies that array into medalList, which the
 * page callback, the tab listeners and the download code all read. On a full result it downloads
 * every medal's files once, guarded by isDownloading, refills the banner and jumps to the last
 * obtained medal. Each page selection binds the details, marks its tab and calls
 * startDownloadAnim, which plays either a large animation followed by the page's enter and loop
 * animations, or only the page animations.
 */
package com.lannolio.ksa.user.ui.medal

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.ksa.user.ui.medal.adapter.MedalsBannerAdapter
import com.lannolio.ksa.user.ui.medal.bean.MedalChildBean
import com.lannolio.ksa.user.ui.medal.bean.MedalObtainStatus
import com.lannolio.ksa.user.ui.medal.vm.MedalViewModel
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.dismissMedalLoadingDialog
import com.lannolio.lite.dialog.showMedalLoadingDialog
import com.lannolio.lite.resource.ResourceDownloader
import com.lannolio.lite.user.ui.R as ProfileResources
import com.lannolio.lite.user.ui.databinding.ActivityMedalInfoBinding
import com.lannolio.lite.utils.DateFormatUtil
import com.mivenix.lib.core.dpToPx
import com.mivenix.star.lib.player.view.MediaAnimView
import com.mivenix.star.lib.player.view.Renderer
import com.lin.router.api.LinRoute
import com.zhpan.bannerview.BannerViewPager
import designSystem.R as DesignSystemResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * Reads three extras, queryUid, medalId and familyId, and passes them to the view model's
 * loadMedalInfo once the collector is set up.
 */
@LinRoute
class MedalInfoActivity : BaseVBActivity<ActivityMedalInfoBinding>() {

    private val TAG = "MedalInfoActivity"

    private var queryUid: Long = 0L
    private var medalId: Long = 0L
    /**
     * The value -1 means no family, and loadMedalInfo then receives null instead.
     */
    private var familyId: Long = -1L

    val viewModel: MedalViewModel by viewModels()

    /**
     * Cleared and refilled on every full or refresh-only emission. Banner and tab positions are
     * used directly as indexes into it.
     */
    val medalList = ArrayList<MedalChildBean>()

    lateinit var medalsBanner: BannerViewPager<MedalChildBean>
    /**
     * Position of the page last selected. startDownloadAnim records it before its download and
     * compares it afterwards, so a late download does not play on another page.
     */
    var currentPosition = DEFAULT_INDEX
    /**
     * True only while the all-medals download started by the collector is running. While it is
     * set, startDownloadAnim returns at once and tab clicks are ignored.
     */
    var isDownloading = false

    override fun getLayoutId(): Int = ProfileResources.layout.activity_medal_info

    /**
     * Reads the extras before the views are built. Missing ids become 0, and a missing familyId
     * becomes -1.
     */
    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        fullScreen()
        queryUid = intent.getLongExtra("queryUid", 0L)
        medalId = intent.getLongExtra("medalId", 0L)
        familyId = intent.getLongExtra("familyId", -1L)
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault(false, false)
        medalsBanner = mViewBinding.medalsBanner as BannerViewPager<MedalChildBean>
        medalsBanner.setPageTransformer(AlphaPageTransformer())
        // Looping is off, so the positions given to onPageSelected index medalList and the three
        // tabs directly.
        medalsBanner.setCanLoop(false)
        medalsBanner.setIndicatorVisibility(View.VISIBLE)
        medalsBanner.setRoundCorner(8)
        // Pages run right to left when the app language is Arabic.
        medalsBanner.setRTLMode(isArLanguage())
        medalsBanner.setAutoPlay(false)
        medalsBanner.setAdapter(MedalsBannerAdapter())
        medalsBanner.setLifecycleRegistry(lifecycle)
        medalsBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                //设置勋章详情和选中状态
                var bean = medalList[position]
                MedalInfoActivity.bindMedalDetails(this@MedalInfoActivity, bean)
                // Only the first three pages have tabs, so selecting position 3 or later leaves
                // all three tabs unselected.
                mViewBinding.ivMedalLeave1.isSelected = position == 0
                mViewBinding.ivMedalLeave2.isSelected = position == 1
                mViewBinding.ivMedalLeave3.isSelected = position == 2
                //通知播放动画（加载动画文件+播放）
                medalsBanner.doOnPreDraw {
                    // Runs on the banner's next draw. If the batch download is still running this
                    // call returns early, and the batch's completion starts the current page's
                    // animation instead.
                    MedalInfoActivity.startDownloadAnim(
                        this@MedalInfoActivity,
                        bean
                    )
                }
            }
        })
        medalsBanner.create()

        // Each tab jumps to a fixed page index: 0, 1 or 2.
        mViewBinding.ivMedalLeave1.setOnClickListener(MedalInfoTabClickListener(this, 0))
        mViewBinding.ivMedalLeave2.setOnClickListener(MedalInfoTabClickListener(this, 1))
        mViewBinding.ivMedalLeave3.setOnClickListener(MedalInfoTabClickListener(this, 2))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The view model's loading state opens and closes the medal loading dialog.
        viewModel.mLoading.observe(this) { showLoading(it) }

        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and stops when it falls
            // below. Null results are skipped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.medalInfoFlow.collect { result ->
                    result ?: return@collect
                    medalList.apply {
                        clear()
                        // A null medal array leaves medalList empty rather than stale.
                        addAll(result.second?.toList() ?: emptyList())
                    }
                    // This path refreshes only icons and details and never hands the new list to
                    // the banner. Details show the last medal, if there is one.
                    if (result.first) {
                        //仅刷新勋章图标与详情
                        loadMedalIcons(this@MedalInfoActivity, medalList)
                        medalList.lastOrNull()?.let { bindMedalDetails(this@MedalInfoActivity, it) }
                        return@collect
                    }

                    //仅一次下载动画文件，若当前循环中没有下载完，不需要再下载
                    if (!isDownloading) {
                        // Set before launching, so a later emission skips this block and the
                        // startDownloadAnim calls from onPageSelected return early.
                        isDownloading = true
                        // Loading is cleared at the end of startDownloadAnim, which runs once this
                        // download completes, or directly when there is no medal to animate.
                        viewModel.setLoading(true)
                        // URLs are gathered medal by medal, switch then approach then vgg,
                        // skipping empty ones. For example, two medals with all three set give six
                        // URLs.
                        val needDownloadUrls = mutableListOf<String>()
                        medalList.forEach { it ->
                            if (!it.medalSwitchUrl.isNullOrEmpty()) {
                                needDownloadUrls.add(it.medalSwitchUrl!!)
                            }
                            if (!it.medalApproachUrl.isNullOrEmpty()) {
                                needDownloadUrls.add(it.medalApproachUrl!!)
                            }
                            if (it.vggUrl.isNotEmpty()) {
                                needDownloadUrls.add(it.vggUrl!!)
                            }
                        }
                        Log.d("Medal", "开始下载 ${needDownloadUrls}")
                        // Launched apart from the collector, so the banner is refreshed without
                        // waiting for the downloads.
                        lifecycleScope.launch {
                            ResourceDownloader.getInstance()
                                .downloadAll(needDownloadUrls, true, this@MedalInfoActivity)
                            // Cleared before calling startDownloadAnim, which would otherwise
                            // return at once.
                            isDownloading = false
                            // 下载完成后播放当前页的动画
                            val currentBean = medalList.getOrNull(currentPosition)
                            if (currentBean != null) {
                                MedalInfoActivity.startDownloadAnim(
                                    this@MedalInfoActivity,
                                    currentBean
                                )
                            } else {
                                viewModel.setLoading(false)
                            }
                        }
                    }

                    //把集合传给跑马灯
                    medalsBanner.refreshData(medalList)
                    //加载勋章列表图标
                    loadMedalIcons(this@MedalInfoActivity, medalList)
                    //定位到最后一个已获得的勋章，没有则为第一个
                    val obtainedIndex =
                        medalList.indexOfLast { it.obtainStatus.isObtained() }.coerceAtLeast(0)
                    //滑动到该位置，触发 onPageSelected
                    medalsBanner.doOnPreDraw { medalsBanner.setCurrentItem(obtainedIndex) }
                }
            }
        }
        viewModel.loadMedalInfo(queryUid, medalId, if (familyId == -1L) null else familyId)
    }

    /** The medal loading dialog shows while the view model loads and closes after. */
    fun showLoading(loading: Boolean) {
        if (loading) showMedalLoadingDialog() else supportFragmentManager.dismissMedalLoadingDialog()
    }

    /**
     * Gives the enter and loop files, either of which may be null, to the adapter for the page at
     * currentPosition. Does nothing if the adapter is not a MedalsBannerAdapter.
     */
    private fun playBannerAnim(enterFileUrl: File?, loopFileUrl: File?) {
        val adapter: MedalsBannerAdapter =
            medalsBanner.adapter as? MedalsBannerAdapter ?: return
        adapter.playAnimation(currentPosition, enterFileUrl, loopFileUrl)
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        private fun bindMedalDetails(activity: MedalInfoActivity, bean: MedalChildBean) {
            activity.mViewBinding.tvMedalName.text = bean.name
            // The obtained date shows only when the medal is obtained and createTime is positive.
            // Otherwise the not-achieved text shows, with a lock icon 4dp away from it.
            if (bean.obtainStatus.isObtained() && bean.createTime > 0) {
                //获得时间，未获得无
                activity.mViewBinding.tvTime.text =
                    ResUtils.getString(DesignSystemResources.string.text_user_medal_obtained_time).format(
                        Locale.ENGLISH,
                        DateFormatUtil.longToYMD(bean.createTime, "yyyy.MM.dd")
                    )
                // The same TextView serves every page, so padding and drawables are reset each
                // time to drop the lock from an earlier page.
                activity.mViewBinding.tvTime.compoundDrawablePadding = 0
                activity.mViewBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                //获得时间，未获得无
                activity.mViewBinding.tvTime.text =
                    ResUtils.getString(DesignSystemResources.string.text_user_not_achieved)
                activity.mViewBinding.tvTime.compoundDrawablePadding = 4.dpToPx()
                //带上锁图标
                activity.mViewBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(
                    ResUtils.getDrawable(DesignSystemResources.drawable.ic_medal_info_lock),
                    null,
                    null,
                    null
                )
            }

            //勋章简短描述
            activity.mViewBinding.tvMedalDesc.text = bean.introduction ?: ""
            //勋章介绍
            activity.mViewBinding.tvMedalIntroductionContent.text = bean.desc
        }

        private fun loadMedalIcons(
            activity: MedalInfoActivity,
            list: ArrayList<MedalChildBean>
        ) {
            // Only indexes 0 to 2 have thumbnail views, so later medals are skipped. Medals with
            // status Obtained use imageUrl, and every other status uses invalidImage.
            list.forEachIndexed { index, bean ->
                if (index >= 3) return@forEachIndexed
                val imageUrl =
                    if (bean.obtainStatus == MedalObtainStatus.Obtained) bean.imageUrl else bean.invalidImage
                val placeholder = ProfileResources.drawable.ic_medal_placeholder //兜底占位图
                val target = when (index) {
                    0 -> activity.mViewBinding.ivMedalLeave1
                    1 -> activity.mViewBinding.ivMedalLeave2
                    2 -> activity.mViewBinding.ivMedalLeave3
                    else -> return@forEachIndexed
                }

                ResourceLoaderUtils.loadSmallMedalImage(
                    activity,
                    target,
                    imageUrl,
                    placeholder,
                    placeholder,
                    52,
                    52,
                    true
                )
            }

        }

        /**
         * Returns at once while the batch download runs. Otherwise it records the page, shows
         * loading and downloads this medal's non-empty URLs. It then plays the animations only if
         * the activity is still started and the page has not changed.
         */
        private fun startDownloadAnim(activity: MedalInfoActivity, bean: MedalChildBean) {
            //不是一次下载，若当前循环中没有下载完，不需要再下载
            if (activity.isDownloading) return

            // Captured before the suspend call, so it can be compared with currentPosition once
            // the download finishes.
            val position = activity.currentPosition
            activity.viewModel.setLoading(true)

            val needDownloadUrls = mutableListOf<String>()
            if (!bean.medalSwitchUrl.isNullOrEmpty()) {
                needDownloadUrls.add(bean.medalSwitchUrl!!)
            }
            if (!bean.medalApproachUrl.isNullOrEmpty()) {
                needDownloadUrls.add(bean.medalApproachUrl!!)
            }
            if (bean.vggUrl.isNotEmpty()) {
                needDownloadUrls.add(bean.vggUrl!!)
            }

            activity.lifecycleScope.launch {
                val downloaded = ResourceDownloader.getInstance()
                    .downloadAll(needDownloadUrls, true, activity)

                // The download can outlive the visible activity. Below STARTED the animation is
                // skipped, but loading is still cleared.
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    activity.viewModel.setLoading(false)
                    HxhlLog.w(activity.TAG, "Activity destroyed before download finished, skip anim")
                    return@launch
                }

                // The shown page changed while downloading; its own download plays its animation.
                if (activity.currentPosition != position) {
                    activity.viewModel.setLoading(false)
                    return@launch
                }

                // Results are read by position in the order the URLs were added. Three files mean
                // switch, approach and vgg: the first plays full size, and the other two are the
                // page's enter and loop. With only approach and vgg, approach becomes enter and
                // vgg becomes loop.
                if (downloaded.size == 3) {
                    // 大勋章动画：枚举集合 → 加载动画 → 加载完再播入场动画 → 入场后循环小动画
                    val bigMedalAnim = downloaded.getOrNull(0)
                    val bigEnter = downloaded.getOrNull(1)
                    val bigLoop = downloaded.getOrNull(2)
                    // 播放大勋章动画
                    if (bigMedalAnim != null && bigMedalAnim.exists()) {
                        activity.mViewBinding.bigMedalAnim.visibility = View.VISIBLE
                        activity.mViewBinding.bigMedalAnim.listener =
                            object : Renderer.Listener {
                                override fun onComplete() {
                                    // The listener is removed at once, so a later completion
                                    // cannot replay the page animation.
                                    activity.mViewBinding.bigMedalAnim.listener = null
                                    // Dispatchers.Main.immediate runs the view changes on the main
                                    // thread, immediately if the callback is already there.
                                    activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
                                        activity.mViewBinding.bigMedalAnim.visibility = View.GONE
                                        //大勋章播完再播入场动画->再播循环播放动画
                                        activity.playBannerAnim(bigEnter, bigLoop)
                                    }
                                }
                            }
                        MediaAnimView.playMedia(
                            activity.mViewBinding.bigMedalAnim,
                            bigMedalAnim.path,
                            4
                        )
                    } else {
                        //没有大勋章直接播小勋章动画
                        activity.playBannerAnim(bigEnter, bigLoop)
                    }
                } else {
                    //直接播小勋章动画
                    // 小勋章动画：入场动画 + 循环小动画（下载列表: [入场, 循环]）
                    val enterFile = downloaded.getOrNull(0)
                    val loopFile = downloaded.getOrNull(1)
                    activity.playBannerAnim(enterFile, loopFile)
                }

                // Loading ends once playback is started, not when the animations finish.
                activity.viewModel.setLoading(false)
            }

        }
    }

}

/**
 * 勋章缩略图点击监听器，点击后切换到对应的勋章页
 */
class MedalInfoTabClickListener(
    private val activity: MedalInfoActivity,
    private val targetIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 1. 无数据，无点击
        if (targetIndex >= activity.medalList.size) return
        // 2. 若正在下载无点击
        if (activity.isDownloading) return
        // 3. 若点击当前tab不处理
        if (activity.currentPosition == targetIndex) return
        // 4. 执行切页
        activity.medalsBanner.setCurrentItem(targetIndex)
    }
}

/*
 * Shared state and loading for the gift panel. It opens the panel dialog with room arguments and
 * keeps process-wide combo, selection and member state in companion flows and maps, so every
 * controller instance reads and resets the same values. Combo counts expire 3000 ms after their
 * last update, checked against elapsed realtime. preloadData fetches the gift panel only when the
 * version stored in MMKV differs, then hands the data to cacheGiftData, which writes both version
 * and data. preloadGiftAnim fetches a silent gift list and queues each animation URL for download,
 * bound to the caller's lifecycle.
 */
package com.lannolio.star.gift

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.resource.ResourceDownloader
import com.lannolio.star.gift.bean.ComboAnchor
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftData
import com.lannolio.star.gift.bean.GiftMembers
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import com.lannolio.star.gift.dialog.GiftTrajectoryAnimator
import com.lannolio.star.gift.service.IGiftApiServices
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Each construction asks the view model to load favorite gifts. The instance holds no fields of
 * its own, so reset changes the shared companion state.
 */
class GiftPanelController(vm: GiftPanelViewModel) {
    init {
        vm.loadFavoriteGiftData()
    }

    /**
     * Clears the selection and member list and signals the end of a combo gesture. comboCountState
     * and comboMap are left alone; checkComboTimeout is what expires them.
     */
    fun reset() {
        comboActive = false
        membersState.value = GiftMembers(mutableListOf())
        selectedGiftState.value = null
        selectedCountState.value = null
        // tryEmit never suspends. It only returns false when subscribers exist and all 32 buffer
        // slots are full.
        comboGestureFlow.tryEmit(ComboGestureEvent.End)
    }

    fun showGiftPanel(
        fragmentManager: FragmentManager,
        source: Int,
        giftGiveMode: Int,
        roomUid: Long,
        roomId: Long
    ) {
        // The arguments travel in the Bundle under fixed string keys, so the fragment must read
        // those exact keys.
        val giftPanelDialogFragment = GiftPanelDialogFragment()
        val bundle = Bundle()
        bundle.putInt("source", source)
        bundle.putInt("gift_give_mode", giftGiveMode)
        bundle.putLong("room_uid", roomUid)
        bundle.putLong("room_id", roomId)
        giftPanelDialogFragment.arguments = bundle
        giftPanelDialogFragment.show(fragmentManager, "GiftPanelDialogFragment")
    }

    companion object {

        var dialog: GiftTrajectoryAnimator? = null

        // 连击状态
        var comboActive = false
        var lastGiftTime = 0L

        /**
         * Null means no combo is running. A non-null value's updatedElapsedTime is the start of
         * its 3000 ms window.
         */
        val comboCountState = MutableStateFlow<GiftPanelComboCount?>(null)
        val comboMap = mutableMapOf<Long, Long>()

        // 连击统计逻辑
        val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Posted on the main looper to run once the remaining combo time has passed.
         */
        val comboTimeoutTask = GiftPanelControllerRunnable()

        val pendingGifts = mutableMapOf<Long, Drawable.ConstantState>()

        val membersState = MutableStateFlow(GiftMembers(mutableListOf()))
        /**
         * These flows have no buffer. emit suspends until every subscriber takes the value, and
         * tryEmit fails whenever there is a subscriber.
         */
        val giftEventFlow = MutableSharedFlow<Any?>()
        val comboEventFlow = MutableSharedFlow<Any>()
        val messageFlow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
        val selectedGiftState = MutableStateFlow<GiftComboBean?>(null)
        val selectedCountState = MutableStateFlow<ComboAnchor?>(null)
        val comboGestureFlow = MutableSharedFlow<ComboGestureEvent>(extraBufferCapacity = 32)
        val resultFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
        val refreshFlow = MutableSharedFlow<Any?>()

        /**
         * Example: updated 1200 ms ago gives remain 1800. The earlier pending task is removed
         * before reposting, so only one stays queued. At 3000 ms or more, the combo and comboMap
         * are cleared.
         */
        fun checkComboTimeout() {
            val current = comboCountState.value ?: return
            val elapsed =
                SystemClock.elapsedRealtime() - current.updatedElapsedTime
            val remain = 3000L - elapsed
            if (remain > 0) {
                mainHandler.removeCallbacks(comboTimeoutTask)
                mainHandler.postDelayed(comboTimeoutTask, remain)
                return
            }
            comboCountState.value = null
            comboMap.clear()
        }

        fun getComboCount(giftId: Long): Int {
            // Runs the timeout check first, so an expired combo counts as 0 rather than its stale
            // count.
            checkComboTimeout()
            val current = comboCountState.value
            if (current != null) {
                // The count only applies to the gift being combo'd. With a combo of 5 on gift 7,
                // gift 7 returns 5 and gift 9 returns 0.
                val finalCurrent = if (current.giftId != giftId) null else current
                finalCurrent?.let {
                    return it.count
                }
            }
            return 0
        }

        fun preloadData(newVersion: Long) {
            // Runs in the process lifecycle scope, so the fetch is not tied to any screen.
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                    val oldVersion = KSAMMKVController.getMmkv().getLong("gift_panel_controller_cache_versions_key", 0L)

                    // The stored version defaults to 0 when none was saved. A matching version
                    // skips the request entirely.
                    if (oldVersion == newVersion) {
                        return@launch
                    }

                    val api = RetrofitClientManager.createService(IGiftApiServices::class.java)
                    // Only a Success with non-null data is cached, which also stores the new
                    // version. An Error is logged, and the stored version stays as it was, so the
                    // next call tries again.
                    toResult { api.getGiftPanel(newVersion) }.collect { result ->
                        when (result) {
                            is ApiResult.Success -> {
                                result.data?.let { cacheGiftData(it) }
                            }

                            is ApiResult.Error -> {
                                Log.e(
                                    "GiftPanelController",
                                    "loadDataAndSave: ${result.exception.message}"
                                )
                            }

                            else -> {}
                        }
                    }
                }
        }

        fun preloadGiftAnim(uid: Long, service: IGiftApiServices, lifecycleOwner: LifecycleOwner){
            // Tied to the given owner's scope, so the request is cancelled along with it.
            lifecycleOwner.lifecycleScope.launch {
                toResult { service.getSilentGiftList(mutableMapOf<String, Any>("uid" to uid)) }.collect { result ->
                    when(result){
                        is ApiResult.Success -> {
                            result.data?.let { list ->
                                val uploadList = list
                                    .map { it.vggUrl }
                                // With an empty list the downloader is never called.
                                if (uploadList.isNotEmpty()){
                                    Log.d("GiftPanelController", "列表获取成功，开始下载动画资源(size=${uploadList.size}):${uploadList.toTypedArray().contentToString()}")
                                    ResourceDownloader.getInstance().downloadAllQueue(
                                        uploadList,
                                        lifecycleOwner,
                                        ::onDownloadProgress
                                    )
                                }
                            }
                        }
                        is ApiResult.Error ->{
                            HxhlLog.e("GiftPanelController", "preloadGiftAnim error", result.exception)
                        }
                        else -> {}
                    }
                }
            }
        }

        private fun onDownloadProgress(path: String, progress: Float) {
            // Logs only at exactly 1f. Progress below that is ignored.
            if (progress == 1f) {
                Log.d("GiftPanelController", "下载成功：$path")
            }
        }

        /**
         * 保存数据；新数据礼物列表为空且版本与缓存相同时，用缓存中的礼物列表补全
         * @return 返回最终使用并保存的 GiftData
         */
        fun cacheGiftData(newData: GiftData): GiftData {
            // 读取缓存
            val cached = KSAMMKVController.getString2("gift_panel_controller_cache_data_key", "")
                .takeIf { !it.isNullOrEmpty() }
                ?.let { GsonBuilderUtils.gsonToBean(it, GiftData::class.java) }

            var finalData = newData

            val isNewDataEmpty = newData.giftList.isNullOrEmpty()
            val isCachedAvailable = cached != null && !cached.giftList.isNullOrEmpty()
            val isSameVersion = cached != null && newData.giftVersion == cached.giftVersion

            // Example: the cache holds version 12 with 30 gifts, and new data is version 12 with
            // an empty list, so version 12 is saved with those 30 gifts. If the new data were
            // version 13 and empty, the empty list would be saved.
            if (isNewDataEmpty && isCachedAvailable && isSameVersion) {
                finalData = GiftData(giftVersion = newData.giftVersion, giftList = cached!!.giftList)
            }

            // The version and the data are written on every call, with the version first.
            // preloadData compares against this version next time.
            finalData.giftVersion.also { newVersion ->
                // 同步更新版本号和数据到 MMKV
                KSAMMKVController.getMmkv().putLong("gift_panel_controller_cache_versions_key", newVersion)
                KSAMMKVController.putString2("gift_panel_controller_cache_data_key", GsonBuilderUtils.gsonToString(finalData))
            }
            return finalData
        }
    }
}

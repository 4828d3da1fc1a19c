/*
 * Routes four kinds of callbacks through one Function1 whose integer kind picks the branch and
 * fixes what target and value must be: 0 and 1 act on a BaseApartmentFragment with a Long or
 * Boolean, 2 applies a RoomTreasureSocketEvent to the fragment's apartment view model, and any
 * other kind draws a RoomTreasureProgressState onto a RoomTreasureProgressView. Branch 2 builds
 * the RoomTreasureProgressState values it posts to the view model's treasureProgress, the same
 * type the last branch consumes. A target or value of the wrong type for its kind fails with a
 * ClassCastException at the cast.
 */
package com.dorlavo.star.room

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.CommonDialogUtils
import com.mivenix.lib.core.lifecycle.isFragmentAlive
import obrinex.CommonRes
import com.rentelix.lib.api.utils.MPThreadManager
import com.dorlavo.star.room.bean.RoomTreasureLevelBean
import com.dorlavo.star.room.dialog.RoomTreasureJoinDialogFragment
import com.dorlavo.star.room.treasure.RoomTreasureProgressState
import com.dorlavo.star.room.treasure.RoomTreasureProgressView
import com.dorlavo.star.room.treasure.RoomTreasureSocketEvent
import obrinex.R
import roomUI.R as RoomUiResources

/**
 * Every invoke casts target anew, so an instance needs a target that matches its kind.
 */
class ApartmentLambda(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val userId = value as Long
                (target as BaseApartmentFragment<*>).enterStartTime = userId
                val errorMsg: String = ResUtils.getString(R.string.room_entry_voice_connection_failed)
                // The isEntering flag lets only one retry/exit dialog be scheduled at a time; the
                // Long is still written to enterStartTime before this check.
                if (target.isEntering) return
                target.isEntering = true
                // Dialog work is posted to the main thread, where the fragment may already be
                // detached, so activity and liveness are checked inside the runnable.
                MPThreadManager.runMainThread {
                    val safeActivity = target.activity
                    if (safeActivity != null && target.isFragmentAlive()) {
                        CommonDialogUtils.showBmCommonDialog1(
                            safeActivity,
                            errorMsg,
                            false,
                            ResUtils.getString(CommonRes.string.room_entry_retry),
                            { ApartmentFragmentAction(target, 0).invoke() },
                            ResUtils.getString(CommonRes.string.room_entry_exit_room),
                            { ApartmentFragmentAction(target, 1).invoke() }
                        )
                    } else {
                        // Resetting both fields when no dialog can be shown lets a later call pass
                        // the isEntering guard again.
                        target.isEntering = false
                        target.enterStartTime = null
                    }
                }
                return
            }
            1 -> {
                val value2 = value as Boolean
                if (value2) {
                    (target as BaseApartmentFragment<*>).exitRoomActivity()
                }
                return
            }
            2 -> {
                val socketEvent = value as RoomTreasureSocketEvent
                val baseApartmentFragment = target as BaseApartmentFragment<*>

                val viewModel = baseApartmentFragment.getApartmentMainViewModel()
                val eventRoomId = socketEvent.roomId
                val activeRoomId = viewModel.treasureRoomId
                val exitFlag = socketEvent.second

                // Events for any room other than the view model's treasureRoomId leave the panel
                // untouched, and codes other than 1321, 1322 and 1323 are ignored here.
                if (eventRoomId == activeRoomId) {
                    when (exitFlag) {
                        1321 -> {
                            // 进度事件在内存中更新面板。
                            val currentPanel = viewModel.treasurePanel
                            if (currentPanel != null && currentPanel.currentLevel == socketEvent.level) {
                                val oldLevelRef = currentPanel.levels
                                val isLoaded = oldLevelRef is Collection<*>
                                // The new list is sized to the old level count, with 10 as the
                                // capacity when levels is not a Collection; capacity only affects
                                // allocation.
                                val oldLevelItem = if (isLoaded) (oldLevelRef as Collection<*>).size else 10
                                val listContainer = ArrayList<RoomTreasureLevelBean>(oldLevelItem)
                                val oldData = oldLevelRef
                                val objectIterator = oldData.iterator()
                                while (objectIterator.hasNext()) {
                                    val obj = objectIterator.next()
                                    val levelItem = obj
                                    // 只回写与事件等级一致的那一级。
                                    val shouldUpdate = levelItem.level == socketEvent.level
                                    // copy keeps every other field of the matching level, so an
                                    // event with targetGold 500 and progressGold 120 replaces just
                                    // those two values on that one level.
                                    val newLevel = if (shouldUpdate) levelItem.copy(
                                        targetGold = socketEvent.targetGold,
                                        progressGold = socketEvent.progressGold
                                    ) else levelItem
                                    listContainer.add(newLevel)
                                }
                                viewModel.treasurePanel = currentPanel.copy(levels = listContainer)
                                val currentLevel = currentPanel.currentLevel
                                // The level is clamped to 1..5 for the progress state: a panel
                                // level of 0 becomes 1 and 7 becomes 5.
                                val normalizedLevel = currentLevel.coerceIn(1, 5)
                                val rawTotal = socketEvent.targetGold
                                val consumedDiamonds = socketEvent.progressGold
                                val mappedState = RoomTreasureProgressState(
                                    true,
                                    normalizedLevel,
                                    consumedDiamonds,
                                    rawTotal
                                )
                                // postValue hands both updates to the main thread, so this branch
                                // may run off it; the posted state always has isActive true.
                                viewModel.treasureProgress.postValue(mappedState)
                                viewModel.treasurePanelLiveData.postValue(
                                    viewModel.treasurePanel
                                )
                            } else {
                                // 本地面板不存在或等级不一致时重新拉取面板。
                                viewModel.fetchRoomTreasurePanel(eventRoomId)
                            }
                        }
                        1322, 1323 -> {
                            // 其他宝箱事件直接重新拉取面板。
                            viewModel.fetchRoomTreasurePanel(eventRoomId)
                        }
                    }
                }

                val eventType = socketEvent.second
                // This join-dialog check runs whether or not the room ids matched above; it needs
                // a non-blank round number, a positive join end time and an unsaved fragment
                // manager, since showing a dialog after state is saved throws
                // IllegalStateException.
                if (eventType == 1322
                    && socketEvent.roundNo.isNotBlank()
                    && socketEvent.joinEndTime > 0
                    && !baseApartmentFragment.parentFragmentManager.isStateSaved
                ) {
                    val joinDialog = baseApartmentFragment.parentFragmentManager
                        .findFragmentByTag("RoomTreasureJoinDialogFragment")
                    val isDialogActive = joinDialog?.isAdded ?: false
                    // Looking up the same tag that show uses keeps a second join dialog from
                    // stacking while one is added.
                    if (!isDialogActive) {
                        baseApartmentFragment.parentFragmentManager
                            .let { fragmentManager ->
                                RoomTreasureJoinDialogFragment.Companion
                                    .newInstance(
                                    System.currentTimeMillis(),
                                    socketEvent.level,
                                    socketEvent.roundNo,
                                    socketEvent.joinEndTime
                                ).show(fragmentManager, "RoomTreasureJoinDialogFragment")
                            }
                    }
                }
                return
            }
            else -> {
                val progressState = value as RoomTreasureProgressState
                // An inactive state hides the view and returns before level, drawable or progress
                // are touched.
                val visibility = if (progressState.isActive) View.VISIBLE else View.GONE
                (target as RoomTreasureProgressView).setVisibility(visibility)
                if (!progressState.isActive) return
                val normalizedLevel = progressState.level.coerceIn(1, 5)
                // The drawable is reloaded only when the clamped level changes or none is cached;
                // after clamping, the else branch can only be reached by level 1.
                if (target.level != normalizedLevel || target.levelDrawable == null) {
                    target.level = normalizedLevel
                    val resId = when (normalizedLevel) {
                        2 -> RoomUiResources.drawable.ic_room_box_close_level2
                        3 -> RoomUiResources.drawable.ic_room_box_close_level3
                        4 -> RoomUiResources.drawable.ic_room_box_close_level4
                        5 -> RoomUiResources.drawable.ic_room_box_close_level5
                        else -> RoomUiResources.drawable.ic_room_box_close_level1
                    }
                    // mutate gives this view its own drawable state, so later changes to it do not
                    // spread to other users of the same resource.
                    target.levelDrawable = AppCompatResources.getDrawable(target.context, resId)?.mutate()
                }
                val total = progressState.total
                // Progress is current over total clamped to 0..1: current 30 and total 120 give
                // 0.25, current 150 and total 100 give 1.0, and a total of 0 or less gives 0.
                target.progress =
                    if (total > 0L) (progressState.current.toDouble() / total.toDouble()).toFloat().coerceIn(0.0f, 1.0f) else 0.0f
                target.invalidate()
                return
            }
        }
    }

}
